/*
 * Start screen that gets a photo from the camera or gallery, crops it to a square with uCrop and
 * passes the result to MainActivity. The camera path creates a file under DCIM/Camera, remembers
 * its file URI in cameraPath and crops that file in place once the capture returns, while a
 * gallery result is cropped into a new file. onActivityResult tells the three results apart by
 * request code, and the crop result starts MainActivity and shows the interstitial if one has
 * loaded. onCreate also requests camera and storage permissions, loads banner, interstitial and
 * native ads, and picks one of eleven splash images at random.
 */
package emoji.background.Photoeditor.emojisticker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SplashActivity extends AppCompatActivity {
    /**
     * Source URI of the last gallery pick, used only between reading the result and starting the
     * crop.
     */
    private Uri imageUri;
    /**
     * File URI string ("file:" plus the absolute path) of the pending camera capture. It is saved
     * across recreation so the capture result can still be found.
     */
    String cameraPath = "";
    private AdView adView;

    /**
     * Launches uCrop from this activity. The equal 5:5 ratio locks the crop to a square, and the
     * result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startCrop(Uri sourceUri, Uri destinationUri) {
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        uCrop.withAspectRatio(5.0F, 5.0F);
        uCrop.start(this);
    }

    /**
     * Builds a two-button alert that sends OK and Cancel to the same listener, which must tell
     * them apart by its which argument.
     */
    private void showDialog(String msg, DialogInterface.OnClickListener addListener) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(msg);
        alert.setPositiveButton("OK", addListener);
        alert.setNegativeButton("Cancel", addListener);
        alert.create().show();
    }

    private File createImageFile() {
        // Create an image file name
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        // The Camera folder under the public DCIM directory must already exist. Otherwise
        // createTempFile throws IOException, which leaves imageFile null.
        File storageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "Camera");
        File imageFile = null;
        try {
            imageFile = File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the file could not be created, imageFile is null and this line throws
        // NullPointerException to the caller. openCamera and the gallery result catch it.
        cameraPath = "file:" + imageFile.getAbsolutePath();
        return imageFile;
    }


    /**
     * Reports whether the active network is connected or connecting, and treats a null active
     * network as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }




    /**
     * Must differ from the gallery request code 2 and from UCrop.REQUEST_CROP, since
     * onActivityResult routes results by code alone.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 610;
    private static final int REQUEST_CODE_CROP_IMAGE = UCrop.REQUEST_CROP;

    /**
     * Collects each of write storage, camera and read storage that is not yet granted, and
     * requests them together under code 7, which onRequestPermissionsResult handles. It returns
     * true only when all three were already granted; false means a request dialog is now pending.
     */
    final boolean checkAndRequestPermissions() {
        int WExtstorePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int extstorePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (WExtstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }
        if (extstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            androidx.core.app.ActivityCompat.requestPermissions(SplashActivity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 7);

            return false;
        }
        return true;
    }

    /**
     * Creates the target file first and returns silently if that throws, so the camera starts only
     * once both a file and cameraPath exist.
     */
    final void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile;
        try {
            photoFile = createImageFile();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Uri photoURI;
        // From Nougat on, the file is handed to the camera app as a FileProvider content URI whose
        // authority must match the app's declared provider. Older versions use a file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoURI = FileProvider.getUriForFile(this, "emoji.background.Photoeditor.emojisticker" + ".provider", photoFile);

        } else {
            photoURI = Uri.fromFile(photoFile);
        }
        // With EXTRA_OUTPUT the camera writes the photo into that file, which is why the result
        // handler reads cameraPath rather than the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PHOTO);
    }


    /**
     * Current interstitial, read by CameraClickListener and by the crop result. Each
     * loadInterstitialAd call replaces it with a new instance.
     */
    InterstitialAd interstitialAd;

    /**
     * Creates a new interstitial from the full_screen_ad_unit_id resource and starts loading it;
     * it can only be shown once isLoaded turns true.
     */
    final void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new SplashAdListener(this));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, so nothing is cropped or started.
        if (resultCode == Activity.RESULT_OK) {

            // Request code 2 is the gallery pick. Its data URI is the crop source and a fresh file
            // is the destination, so the picked picture is left unchanged.
            if (requestCode == 2) {
                imageUri = data.getData();
                File destinationFile;
                try {
                    destinationFile = createImageFile();
                } catch (Exception e) {
                    // If no file could be made, nothing is cropped.
                    e.printStackTrace();
                    return;
                }
                Uri photoURI = Uri.fromFile(destinationFile);
                startCrop(imageUri, photoURI);
            }
            // The three checks are separate ifs rather than else-ifs. This works because each
            // result carries one code and the codes differ.
            if (requestCode == REQUEST_CODE_CROP_IMAGE && resultCode == Activity.RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);

                if (resultUri != null) {

                    Intent intent = new Intent(this, MainActivity.class);
                    try {
                        intent.putExtra("uri", resultUri);
                        intent.putExtra("realPath", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // MainActivity is started before the interstitial is shown. When no ad is
                    // ready, a new load begins so a later crop may show one.
                    startActivity(intent);
                    if(interstitialAd != null)
                    {
                        if(interstitialAd.isLoaded())
                        {
                            interstitialAd.show();

                        }
                        else
                        {
                            Log.d("TAG","The interstitial wasn't loaded yet.");
                            loadInterstitialAd();
                        }

                    }




                } else {
                    Log.e("Error", "Error wile fetching image from gallery");
                }
            }
            // For a camera result, the photo file is cropped onto itself: the same URI serves as
            // source and destination, and the crop overwrites the capture.
            if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
                Uri photoURI = Uri.parse(cameraPath);
                startCrop(photoURI, photoURI);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps cameraPath because the activity may be destroyed while the camera app is in front;
        // without it, the capture result would parse an empty path.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_change);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath", "");
        }

        this.adView = this.findViewById(R.id.ad_view);
        ImageView iv = findViewById(R.id.imgchange);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.build());
        ImageView rate = findViewById(R.id.rate);
        ImageView camera = findViewById(R.id.camera);
        ImageView gallery_img = findViewById(R.id.gallery);
        Button info = findViewById(R.id.info);

        // Returns at once; the user's answer arrives later in onRequestPermissionsResult.
        checkAndRequestPermissions();
        info.setOnClickListener(new PrivacyClickListener(this));
        loadInterstitialAd();
        rate.setOnClickListener(new RateClickListener(this));

        camera.setOnClickListener(new CameraClickListener(this));


        gallery_img.setOnClickListener(new GalleryClickListener(this));

//         SPLASH Activity for "SET ANYTHING RANDOMLY"
        Random random = new Random();
        // nextInt(11) yields 0 to 10, so number runs from 1 to 11. For example, 0 becomes 1 and
        // shows w1, so the default branch is never reached.
        int min = 1, max = 11;
        int number = (random.nextInt(max) + min);
        isNetworkAvailable();

            switch (number) {
                case 1:
                    iv.setImageResource(R.drawable.w1);
                    break;

                case 2:
                    iv.setImageResource(R.drawable.w2);
                    break;

                case 3:
                    iv.setImageResource(R.drawable.w3);
                    break;

                case 4:
                    iv.setImageResource(R.drawable.w4);
                    break;
                case 5:
                    iv.setImageResource(R.drawable.w5);
                    break;

                case 6:
                    iv.setImageResource(R.drawable.w6);
                    break;

                case 7:
                    iv.setImageResource(R.drawable.w7);
                    break;

                case 8:
                    iv.setImageResource(R.drawable.w8);
                    break;
                case 9:
                    iv.setImageResource(R.drawable.w9);
                    break;

                case 10:
                    iv.setImageResource(R.drawable.w10);
                    break;

                case 11:
                    iv.setImageResource(R.drawable.w11);
                    break;
                default:
                    break;
            }

        // Initializes the ads SDK with the Appid resource, then loads one native ad that
        // NativeAdLoadedListener renders into the template view when it arrives.
        MobileAds.initialize(this, getString(R.string.Appid));
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.nativead));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }



/**
 * Asks for confirmation before the privacy policy. Yes is handled by PrivacyConfirmListener and no
 * by PrivacyCancelListener, which does nothing.
 */
public  void showPrivacyDialog()
    {
        AlertDialog.Builder privacydialogueAlert;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            privacydialogueAlert = new AlertDialog.Builder(this,
                    android.R.style.Theme_Material_Dialog_Alert);
        } else {
            privacydialogueAlert = new AlertDialog.Builder(this);
        }

        privacydialogueAlert.setTitle("Privacy Policy ");
        privacydialogueAlert.setMessage("Are you sure you want to exit the app to read privacy policy  ?");
        privacydialogueAlert.setPositiveButton(android.R.string.yes, new PrivacyConfirmListener(this));
        privacydialogueAlert.setNegativeButton(android.R.string.no,  new PrivacyCancelListener(this));
        privacydialogueAlert.setIcon(android.R.drawable.ic_dialog_alert);
        privacydialogueAlert.show();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        Log.d("in fragment on request", "Permission callback called-------");
        // Only request code 7, the one used by checkAndRequestPermissions, is handled; other codes
        // are ignored.
        switch (requestCode) {
            case 7: {

                // Each of the three permissions starts as granted, and the callback's results then
                // overwrite it, so one left out of the request because it was already granted
                // keeps the default. For example, if only CAMERA was requested and denied, the map
                // holds CAMERA denied and the other two granted, and the else branch runs.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with all permissions
                perms.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0) {
                    // Reached only with non-empty results, since an interrupted request delivers
                    // empty arrays and then nothing happens. The loop relies on grantResults being
                    // as long as permissions.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check for all permissions
                    if (perms.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && perms.get(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.d("in fragment on request", "CAMERA & WRITE_EXTERNAL_STORAGE READ_EXTERNAL_STORAGE permission granted");
                    } else {
                        Log.d("in fragment on request", "Some permissions are not granted ask again ");
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        //shouldShowRequestPermissionRationale will return true
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                                androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA) ||
                                androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            // Here the explanation dialog's OK requests the permissions again;
                            // when no rationale applies, only a toast points to settings.
                            showDialog("Camera and Storage Permission required for this app",new PermissionDialogListener(this));
                        }
                        //permission is denied (and never ask again is  checked)
                        //shouldShowRequestPermissionRationale will return false
                        else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG)
                                    .show();
                        }
                    }
                }
            }
        }
    }
}
