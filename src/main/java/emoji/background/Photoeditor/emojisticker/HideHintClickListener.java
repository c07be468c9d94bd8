/*
 * On click, shows an "Enjoy !" toast and hides MainActivity's ttImage with GONE, so the view no
 * longer takes up layout space.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;
import android.widget.Toast;

class HideHintClickListener implements View.OnClickListener {
    final MainActivity activity;

    HideHintClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Enjoy !", Toast.LENGTH_LONG).show();
        activity.ttImage.setVisibility(View.GONE);
    }
}
