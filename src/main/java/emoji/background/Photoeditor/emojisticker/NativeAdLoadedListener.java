/*
 * Receives native ads from the AdLoader built in SplashActivity.onCreate and renders each one into
 * the my_template TemplateView with a default style.
 */
package emoji.background.Photoeditor.emojisticker;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final SplashActivity activity;

    NativeAdLoadedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Show the ad.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        // The view is looked up on every callback, so it has to exist in SplashActivity's current
        // layout.
        TemplateView template = activity.findViewById(R.id.my_template);
        template.setStyles(styles);
        template.setNativeAd(nativeAd);
    }
}
