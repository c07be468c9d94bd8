/*
 * Runs the editor on a 40 by 40 blue PNG and drives it by taps. It covers the effect layer, adding
 * stickers from categories through the strip and grid, dragging a sticker, the hint and close
 * buttons, and the done button, whose saved PNG is decoded to check the sticker and photo pixels.
 */
package emoji.background.Photoeditor.emojisticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import emoji.background.Photoeditor.emojisticker.custom.EmojiView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start() throws IOException {
        // The editor reads a file URI from the uri extra; realPath false matches what the splash
        // sends after a gallery crop.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        SplashActivityTest.writePicture(photo, 40, 40);
        MainActivity editor = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("uri", Uri.fromFile(photo)).putExtra("realPath", false)).setup().get();
        idle();
        return editor;
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so any work a click posted has happened before
        // the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(MainActivity editor, int id) {
        editor.findViewById(id).performClick();
        idle();
    }

    /** Opens a set, taps its category and then a sticker in the grid; returns the sticker added. */
    private static EmojiView addSticker(MainActivity editor, int set, int category, int sticker) {
        tap(editor, set);
        ((ViewGroup) editor.findViewById(R.id.strip)).getChildAt(category).performClick();
        idle();
        // A category tap shows the grid, and a sticker tap hides it again.
        assertEquals(View.VISIBLE, editor.gridView.getVisibility());
        editor.gridView.getChildAt(sticker).performClick();
        idle();
        assertEquals(View.GONE, editor.gridView.getVisibility());
        // The newest sticker is the layer's last child.
        return (EmojiView) editor.stickersView.getChildAt(editor.stickersView.getChildCount() - 1);
    }

    private static int assetColour(String path) {
        Bitmap sticker = MainActivity.decodeAsset(RuntimeEnvironment.getApplication(), path);
        // Comparing the centre pixel of the asset with the centre pixel of the shown bitmap tells
        // which sticker was decoded without comparing whole images.
        return sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() / 2);
    }

    private static int shownColour(ImageView view) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void croppedPictureShows() throws IOException {
        // Blue is the colour writePicture fills with.
        assertEquals(Color.BLUE, shownColour(start().findViewById(R.id.photo)));
    }

    @Test
    public void effectsSetAndClearTheEffectLayer() throws IOException {
        MainActivity editor = start();
        tap(editor, R.id.effectsButton);
        ViewGroup strip = editor.findViewById(R.id.strip);
        View bgEffect = editor.findViewById(R.id.bgEffect);
        strip.getChildAt(2).performClick();
        // Drawables from one resource share a constant state, so the identical states show that
        // effect2 is the layer's background.
        assertSame(editor.getDrawable(R.drawable.effect2).getConstantState(), bgEffect.getBackground().getConstantState());
        strip.getChildAt(0).performClick();
        assertNull(bgEffect.getBackground());
    }

    @Test
    public void stickerTapsAddThatStickerOverThePicture() throws IOException {
        MainActivity editor = start();
        // In the characters set, strip item 1 is characters2 and grid item 1 is characters2/1.png.
        EmojiView character = addSticker(editor, R.id.charactersButton, 1, 1);
        assertEquals("characters2", editor.gridAdapter.category);
        assertEquals(assetColour("characters2/1.png"), shownColour(character));

        // In the emoji set, strip item 0 is emoji1 and grid item 1 is emoji1/1.png; the character
        // sticker stays, so the layer has two children.
        EmojiView emoji = addSticker(editor, R.id.emojiButton, 0, 1);
        assertEquals(2, editor.stickersView.getChildCount());
        assertEquals(assetColour("emoji1/1.png"), shownColour(emoji));
    }

    @Test
    public void oneFingerDragsASticker() throws IOException {
        EmojiView sticker = addSticker(start(), R.id.emojiButton, 1, 0);
        long now = SystemClock.uptimeMillis();
        // Down records (10,10), the first move adds (30,20) and the second adds (5,-10), so the
        // sticker ends up translated by (35,10).
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 40, 30, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 45, 20, 0));
        assertEquals(35f, sticker.getTranslationX(), 0f);
        assertEquals(10f, sticker.getTranslationY(), 0f);
    }

    @Test
    public void tappingTheHintHidesIt() throws IOException {
        MainActivity editor = start();
        tap(editor, R.id.ttImage);
        assertEquals(View.GONE, editor.ttImage.getVisibility());
        assertEquals("Enjoy !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeFinishesTheEditor() throws IOException {
        MainActivity editor = start();
        tap(editor, R.id.closeButton);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void doneSavesThePictureWithItsStickerAndOpensTheResult() throws IOException {
        MainActivity editor = start();
        addSticker(editor, R.id.charactersButton, 0, 0);
        // The interstitial was requested at creation and is still loading when done is tapped.
        assertTrue("interstitial", editor.interstitialAd.isLoading());
        tap(editor, R.id.doneButton);

        Intent result = shadowOf(editor).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), result.getComponent().getClassName());
        File saved = new File(result.getStringExtra("path"));
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        int x = picture.getWidth() / 2;
        int y = picture.getHeight() / 2;
        // The sticker is centred on the frame, so the saved centre pixel must be the sticker's
        // colour. The point 40 pixels to the right is expected to fall on the blue photo, which
        // shows that both photo and sticker are drawn into the file.
        assertEquals(assetColour("characters1/0.png"), picture.getPixel(x, y));
        assertEquals(Color.BLUE, picture.getPixel(x + 40, y));
    }
}
