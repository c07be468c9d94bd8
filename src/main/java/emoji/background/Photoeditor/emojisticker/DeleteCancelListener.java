/*
 * Answers "no" in Main2Activity's delete dialog by doing nothing, so the dialog closes and both
 * the image and the screen stay.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final Main2Activity activity;

    DeleteCancelListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
