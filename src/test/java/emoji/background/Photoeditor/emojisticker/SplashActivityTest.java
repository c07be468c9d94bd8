/*
 * Drives the splash screen against device-like storage, with permissions granted unless a test
 * denies them. It covers the background picture, permission requests, the camera and gallery
 * routes that both end in a real uCrop run and open the editor, the rate and privacy links, and
 * the ads. Several static helpers here also serve the other activity tests.
 */
package emoji.background.Photoeditor.emojisticker;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Same order in which the splash requests them; the permission test compares the arrays
     * element by element.
     */
    private static final String[] PERMISSIONS = {WRITE_EXTERNAL_STORAGE, CAMERA, READ_EXTERNAL_STORAGE};

    /**
     * Public folders lie inside external storage, as on a device, and DCIM/Camera exists. The
     * folder stays the same across tests, as FileProvider keeps the roots it has resolved.
     */
    static void alignStorageAsOnADevice() {
        // A relative path, so the folder lands under the working directory; setting both
        // directories to it puts Pictures and DCIM inside external storage.
        Path storage = new File("target/storage").getAbsoluteFile().toPath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // The camera photo and the gallery crop are both written to DCIM/Camera, and the gallery
        // test shows that no crop starts without this folder.
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs();
    }

    @Before
    public void setUp() {
        alignStorageAsOnADevice();
        // With permissions granted, start makes no request, which most tests rely on; a test that
        // needs a request denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling lets work the button posted, such as the dismissal and whatever follows it, run
        // before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void writePicture(File file, int width, int height) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Parent folders are made first, so callers may pass a file in a folder that doesn't exist
        // yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs anything the splash posted while starting before a test looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Runs the crop screen that the splash started and hands its result back; returns what opens next. */
    private static Intent crop(SplashActivity splash) {
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(69, request.requestCode);
        // The crop screen is really built from the request, so the test exercises an actual crop
        // and its output file.
        Activity cropScreen = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        // receiveResult hands the crop screen's result code and data to the splash's
        // onActivityResult.
        shadowOf(splash).receiveResult(request.intent, shadowOf(cropScreen).getResultCode(),
                shadowOf(cropScreen).getResultIntent());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void assertCroppedSquare(Uri uri) {
        Bitmap cropped = BitmapFactory.decodeFile(uri.getPath());
        // A 40 by 20 camera photo and a 20 by 40 gallery picture must both come out 20 by 20, so
        // the crop is expected to be a square as wide as the shorter side.
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }

    @Test
    public void backgroundIsOneOfTheSplashPictures() {
        SplashActivity splash = start();
        Object shown = ((ImageView) splash.findViewById(R.id.imgchange)).getDrawable().getConstantState();
        int matches = 0;
        for (int id : new int[]{R.drawable.w1, R.drawable.w2, R.drawable.w3, R.drawable.w4, R.drawable.w5,
                R.drawable.w6, R.drawable.w7, R.drawable.w8, R.drawable.w9, R.drawable.w10, R.drawable.w11}) {
            // Drawables of one resource share a constant state, so exactly one match means the
            // shown picture is one of the eleven.
            if (splash.getDrawable(id).getConstantState() == shown) matches++;
        }
        assertEquals(1, matches);
    }

    @Test
    public void missingPermissionsAreRequestedAndADenialExplainsOrPointsToSettings() {
        // With all three permissions denied, start requests them together under code 7.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        SplashActivity splash = start();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(7, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);

        int[] cameraDenied = {PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED};
        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        // Only the camera is denied. Because a rationale is due, the explaining dialog's positive
        // button asks again under code 7, which shows up as a new request object.
        splash.onRequestPermissionsResult(7, PERMISSIONS, cameraDenied);
        click(DialogInterface.BUTTON_POSITIVE);
        assertNotSame(request, shadowOf(splash).getLastRequestedPermission());
        assertEquals(7, shadowOf(splash).getLastRequestedPermission().requestCode);

        shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        // When no rationale is due, the same denial gives a toast pointing to settings instead of
        // a dialog.
        splash.onRequestPermissionsResult(7, PERMISSIONS, cameraDenied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedPermissionsAreNotAskedFor() {
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void cameraPictureIsCroppedInPlaceAndOpensTheEditor() throws IOException {
        SplashActivity splash = start();
        splash.findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // Capture uses request code 610 and writes to a FileProvider content URI under the app's
        // provider authority.
        assertEquals(610, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("emoji.background.Photoeditor.emojisticker.provider", output.getAuthority());

        // cameraPath holds a URI string whose path is the capture file in DCIM/Camera; the test
        // writes a 40 by 20 picture there, as the camera app would.
        File photo = new File(Uri.parse(splash.cameraPath).getPath());
        assertEquals("Camera", photo.getParentFile().getName());
        writePicture(photo, 40, 20);
        // The result data is null, so the splash must find the photo through its saved path, not
        // through the returned intent.
        shadowOf(splash).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // The editor gets the same path as the capture file, so the crop overwrites the photo in
        // place.
        Uri edited = crop(splash).getParcelableExtra("uri");
        assertEquals(photo.getPath(), edited.getPath());
        assertCroppedSquare(edited);
    }

    @Test
    public void cameraPictureIsStillCroppedWhenTheSplashWasRecreatedMeanwhile() throws IOException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(controller.get()).getNextStartedActivityForResult();
        File photo = new File(Uri.parse(controller.get().cameraPath).getPath());
        writePicture(photo, 40, 20);

        // The splash is recreated while the camera runs, and the new instance must still know the
        // capture path in order to crop it.
        SplashActivity splash = controller.recreate().get();
        shadowOf(splash).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(photo.getPath(), ((Uri) crop(splash).getParcelableExtra("uri")).getPath());
    }

    @Test
    public void galleryPictureIsCroppedIntoANewFileAndOpensTheEditor() throws IOException {
        SplashActivity splash = start();
        InterstitialAd ad = splash.interstitialAd;
        splash.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(2, pick.requestCode);

        shadowOf(splash).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick starts no crop.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());

        File picked = new File(splash.getCacheDir(), "picked.png");
        writePicture(picked, 20, 40);
        // The picked picture is a file URI in the cache, returned as the result data just as a
        // picker returns it.
        shadowOf(splash).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent editor = crop(splash);
        // realPath false marks a gallery source, and the crop output is a new file in DCIM/Camera
        // rather than the picked file.
        assertFalse(editor.getBooleanExtra("realPath", true));
        Uri edited = editor.getParcelableExtra("uri");
        assertEquals("Camera", new File(edited.getPath()).getParentFile().getName());
        assertCroppedSquare(edited);
        // The interstitial held before the pick is compared by identity, so it must have been
        // replaced during the flow.
        assertNotSame("an interstitial that hasn't loaded is requested again", ad, splash.interstitialAd);

        // Pointing public storage at a folder that doesn't exist removes DCIM/Camera; setUp
        // restores real storage before the next test.
        ShadowEnvironment.setExternalStoragePublicDirectory(new File("target/no-storage").getAbsoluteFile().toPath());
        shadowOf(splash).clearNextStartedActivities();
        shadowOf(splash).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertNull("no crop without a camera folder", shadowOf(splash).getNextStartedActivityForResult());
    }

    @Test
    public void rateOpensTheStorePage() {
        SplashActivity splash = start();
        splash.findViewById(R.id.rate).performClick();
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(splash.getString(R.string.rateuslink), view.getDataString());
        // Rate also shows a toast.
        assertEquals("More app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyDialogOpensThePolicyOnlyOnYes() {
        SplashActivity splash = start();
        splash.findViewById(R.id.info).performClick();
        // No opens nothing; only yes opens the policy link.
        click(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.info).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(splash.getString(R.string.privacy_policy_link), view.getDataString());
    }

    @Test
    public void adsAreRequested() {
        SplashActivity splash = start();
        // Both the banner and the interstitial are expected to be loading right after start.
        assertTrue("banner", ((AdView) splash.findViewById(R.id.ad_view)).isLoading());
        assertTrue("interstitial", splash.interstitialAd.isLoading());
    }
}
