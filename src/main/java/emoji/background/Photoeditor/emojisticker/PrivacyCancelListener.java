/*
 * Answers "no" in the privacy dialog by doing nothing, so the dialog closes and SplashActivity
 * stays.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;

class PrivacyCancelListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    PrivacyCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
