/*
 * Sends the user off to pick an image from shared external media.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Opens the system picture picker. The pick comes back to SplashActivity.onActivityResult with
 * request code 2.
 */
class GalleryClickListener implements View.OnClickListener {
    final SplashActivity activity;

    GalleryClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The splash must check request code 2 to treat the result as a gallery pick, as the
        // splash test asserts.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
    }
}
