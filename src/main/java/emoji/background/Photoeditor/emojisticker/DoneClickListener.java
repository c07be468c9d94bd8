/*
 * On a tap, shows the interstitial if one is ready and requests the next, then renders the editor
 * frame into a bitmap, writes it as a PNG under the public Pictures folder and passes the file's
 * path to the result screen. The ad step never holds up the save, because saving and navigation
 * follow in the same call whether or not an ad was shown.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The editor's done button. Uses and reloads the interstitial when it is ready, saves the picture
 * as the user sees it (photo, effect and stickers) as a PNG file in Pictures/EmojiSticker, and
 * opens Main2Activity with that file's path in the "path" extra.
 */
class DoneClickListener implements View.OnClickListener {
    final MainActivity activity;

    DoneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
            // show() runs on the ad already held, and loadInterstitialAd then replaces the field,
            // so a fresh request is pending for the next tap.
            activity.loadInterstitialAd();
        } else
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        View frame = activity.findViewById(R.id.frame);
        Bitmap picture = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(picture));
        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "EmojiSticker");
        // The result of mkdirs is not checked; if the folder is missing, opening the stream fails
        // and the catch below returns.
        folder.mkdirs();
        File imageFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(imageFile)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning here keeps the result screen from opening on a file that was never
            // written.
            return;
        }
        Intent intent = new Intent(activity, Main2Activity.class);
        intent.putExtra("path", imageFile.getAbsolutePath());
        activity.startActivity(intent);
    }
}
