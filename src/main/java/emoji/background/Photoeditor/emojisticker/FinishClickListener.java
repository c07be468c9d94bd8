/*
 * Closes MainActivity when its view is clicked, with no further checks or saving.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final MainActivity activity;

    FinishClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
