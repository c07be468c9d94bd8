/*
 * Save button of Main2Activity: it shows the success toast, sets imageSaved so that back closes
 * without the delete prompt, and opens the rate dialog. It writes no file itself.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;
import android.widget.Toast;

class SaveImageListener implements View.OnClickListener {
    final Main2Activity activity;

    SaveImageListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, R.string.save_successful, Toast.LENGTH_SHORT).show();
        activity.imageSaved = true;
        activity.showRateDialog();
    }
}
