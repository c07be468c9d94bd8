package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Stand-in for the native ad templates' view, which no registry serves: an empty frame, so the
 * style and the ad it is given change nothing.
 */
public class TemplateView extends FrameLayout {
    /**
     * Inflates no template layout from attrs, unlike the library's view.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
