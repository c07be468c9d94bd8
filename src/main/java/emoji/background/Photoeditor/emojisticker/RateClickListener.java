/*
 * On the splash rate button, opens the rateuslink resource URI with ACTION_VIEW and then shows a
 * short "More app" toast.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateClickListener implements View.OnClickListener {
    final SplashActivity activity;

    RateClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // If no app can handle the URI, startActivity throws ActivityNotFoundException before the
        // toast is shown.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.rateuslink))));
        Toast.makeText(activity,"More app",Toast.LENGTH_SHORT).show();
    }
}
