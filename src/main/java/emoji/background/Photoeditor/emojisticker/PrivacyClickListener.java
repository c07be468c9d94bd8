/*
 * Opens SplashActivity's privacy confirmation dialog when the info button is clicked.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class PrivacyClickListener implements View.OnClickListener {
    final SplashActivity activity;

    PrivacyClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPrivacyDialog();
    }
}
