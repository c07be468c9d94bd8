/*
 * Answers "yes" in Main2Activity's delete dialog: it removes the file at the activity's imagePath,
 * then closes the activity.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final Main2Activity activity;

    DeleteConfirmListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File imgFile = new File(activity.imagePath);
        imgFile.delete();
        activity.finish();
    }
}
