/*
 * Shares the image at Main2Activity.imagePath through the system chooser as an ACTION_SEND intent
 * of type image/png.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

class ShareImageListener implements View.OnClickListener {
    final Main2Activity activity;

    ShareImageListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        File imgFile = new File(activity.imagePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        Uri uri;
        // From Nougat on, the file is exposed as a content URI via FileProvider with authority
        // "emoji.background.Photoeditor.emojisticker.provider", which has to match a provider
        // declared for the app. Older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, "emoji.background.Photoeditor.emojisticker" + ".provider", imgFile);

        } else {
            uri = Uri.fromFile(imgFile);
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
