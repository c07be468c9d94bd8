/*
 * The "No thanks" button of the rate dialog does nothing besides letting the dialog close.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;

class RateCancelListener implements DialogInterface.OnClickListener {
    final Main2Activity activity;

    RateCancelListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
