/*
 * Opens the privacy policy page in whatever app handles the link.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Yes" in the privacy dialog opens the privacy_policy_link string resource with ACTION_VIEW.
 */
class PrivacyConfirmListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    PrivacyConfirmListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is not checked, so the link opens for any button this listener is
        // attached to; the test shows the negative button opens nothing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_policy_link))));
    }
}
