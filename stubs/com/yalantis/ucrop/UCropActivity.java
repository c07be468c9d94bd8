package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen: it crops the largest centred part of the requested aspect
 * ratio out of the source picture and writes it as JPEG to the destination, which may be the
 * source itself. A picture that can't be read or written finishes with RESULT_CANCELED.
 */
public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1);
        float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1);
        setResult(RESULT_CANCELED);
        Bitmap picture = null;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
        if (picture != null) {
            // Picks the crop itself, where uCrop lets the user frame it: 4000x3000 at 16:9 gives
            // 4000x2250, offset 375 down.
            int width = Math.min(picture.getWidth(), Math.round(picture.getHeight() * ratioX / ratioY));
            int height = Math.min(picture.getHeight(), Math.round(width * ratioY / ratioX));
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2,
                    (picture.getHeight() - height) / 2, width, height);
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                // Only the output URI is returned, while uCrop also adds aspect ratio, size and
                // offsets.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        finish();
    }
}
