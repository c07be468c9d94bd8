/*
 * Handles both buttons of SplashActivity's permission explanation dialog, because showDialog
 * passes one listener for OK and Cancel.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;

class PermissionDialogListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    PermissionDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // OK re-runs the permission check and request; Cancel does nothing and leaves the
        // permissions denied.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                activity.checkAndRequestPermissions();
                break;
            case DialogInterface.BUTTON_NEGATIVE:

                break;
        }
    }
}
