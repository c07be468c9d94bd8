/*
 * Forwards a click to MainActivity.showCharacterStickers and keeps no state beyond the activity
 * reference.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class SecondActionClickListener implements View.OnClickListener {
    final MainActivity activity;

    SecondActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCharacterStickers();
    }
}
