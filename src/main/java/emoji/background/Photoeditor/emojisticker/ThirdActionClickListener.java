/*
 * Forwards a click to MainActivity.showEmojiStickers and keeps no state beyond the activity
 * reference.
 */
package emoji.background.Photoeditor.emojisticker;

import android.view.View;

class ThirdActionClickListener implements View.OnClickListener {
    final MainActivity activity;

    ThirdActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEmojiStickers();
    }
}
