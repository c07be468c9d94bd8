/*
 * Handles the camera button on SplashActivity: it shows the interstitial if one is ready, starts
 * loading a replacement, and then opens the camera in every case.
 */
package emoji.background.Photoeditor.emojisticker;

import android.util.Log;
import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final SplashActivity activity;

    CameraClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(activity.interstitialAd.isLoaded())
        {
            activity.interstitialAd.show();
            activity.loadInterstitialAd();
        }
        else
            Log.d("TAG","The interstitial wasn't loaded yet.");
        activity.openCamera();
    }
}
