/*
 * Rate button of Main2Activity's dialog: it opens the URI held in the rateuslink string resource
 * with an ACTION_VIEW intent and lets the system pick the handling app.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class RateAppListener implements DialogInterface.OnClickListener {
    final Main2Activity activity;

    RateAppListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.rateuslink))));
    }
}
