/*
 * Forwards a click to MainActivity.showEffectStickers and keeps no state beyond the activity
 * reference.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class FirstActionClickListener implements View.OnClickListener {
    final MainActivity activity;

    FirstActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEffectStickers();
    }
}
