/*
 * Ad listener for MainActivity whose only override, onAdLoaded, just runs the AdListener default.
 */
package emoji.background.Photoeditor.emojisticker;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;

    MainAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }
}
