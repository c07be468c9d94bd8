/*
 * Ad listener set on SplashActivity's interstitial. Its only override, onAdLoaded, just runs the
 * AdListener default.
 */
package emoji.background.Photoeditor.emojisticker;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
