/*
 * Drives the result screen on a real PNG written where the editor saves. It covers showing the
 * picture with a banner, saving with a rate prompt, sharing through a content URI, and the back
 * button, which deletes an unsaved file only after the user confirms.
 */
package emoji.background.Photoeditor.emojisticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private File picture;
    private Main2Activity result;

    @Before
    public void openASavedPicture() throws IOException {
        SplashActivityTest.alignStorageAsOnADevice();
        // The nanoTime in the name keeps each test's file apart, since every test uses the same
        // storage folder.
        picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "EmojiSticker/IMG_" + System.nanoTime() + ".png");
        SplashActivityTest.writePicture(picture, 30, 30);
        // Uses the same path extra that the done button sends.
        result = Robolectric.buildActivity(Main2Activity.class,
                new Intent().putExtra("path", picture.getAbsolutePath())).setup().get();
    }

    @Test
    public void pictureAndBannerShow() {
        // A width of 30 shows that the file written above was decoded into the rate view.
        assertEquals(30, ((ImageView) result.findViewById(R.id.rate)).getDrawable().getIntrinsicWidth());
        assertTrue("banner", ((AdView) result.findViewById(R.id.ad_view)).isLoading());
    }

    @Test
    public void saveOffersTheRateDialog() {
        result.findViewById(R.id.floatingActionButton2).performClick();
        assertEquals(result.getString(R.string.save_successful), ShadowToast.getTextOfLatestToast());
        // Saving shows the toast and sets imageSaved, and then the rate dialog opens; its negative
        // button only closes the dialog.
        assertTrue(result.imageSaved);
        SplashActivityTest.click(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(result).getNextStartedActivity());
        assertFalse(result.isFinishing());

        // A second save shows the dialog again, and this time its positive button opens the rating
        // link.
        result.findViewById(R.id.floatingActionButton2).performClick();
        SplashActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(result.getString(R.string.rateuslink), view.getDataString());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws IOException {
        // Sharing wraps an ACTION_SEND in a chooser. The stream must be a content URI whose bytes
        // equal the file's, which shows the provider serves the saved file itself.
        result.findViewById(R.id.floatingActionButton).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = result.getContentResolver().openInputStream(stream)) {
            assertNotNull(in);
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void backBeforeSavingAsksBeforeDeleting() {
        // Before a save, back asks first: no keeps both the file and the screen, and yes deletes
        // the file and finishes.
        result.onBackPressed();
        SplashActivityTest.click(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(picture.exists());
        assertFalse(result.isFinishing());

        result.onBackPressed();
        SplashActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        assertFalse(picture.exists());
        assertTrue(result.isFinishing());
    }

    @Test
    public void backAfterSavingKeepsTheFile() {
        result.findViewById(R.id.floatingActionButton2).performClick();
        // This dismisses the rate dialog that saving opened. After a save, back finishes at once
        // with no dialog and leaves the file in place.
        SplashActivityTest.click(DialogInterface.BUTTON_NEGATIVE);
        result.onBackPressed();
        assertTrue(result.isFinishing());
        assertTrue(picture.exists());
    }
}
