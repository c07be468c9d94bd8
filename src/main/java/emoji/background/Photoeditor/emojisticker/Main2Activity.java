/*
 * Shows the edited image whose file path arrives in the "path" extra, along with a banner ad and
 * two buttons. One button marks the image as saved and asks for a rating; the other shares the
 * file. The imagePath and imageSaved fields are shared with the listener classes, which read the
 * path and set the flag. Leaving before the save button is pressed brings up a dialog that offers
 * to delete the file.
 */
package emoji.background.Photoeditor.emojisticker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

public class Main2Activity extends AppCompatActivity {
    /**
     * Absolute file path of the image, set in onCreate and read by the delete and share listeners.
     */
    public String imagePath = "";


    /**
     * Set to true by SaveImageListener. While it is false, back asks whether to delete the image
     * instead of simply closing.
     */
    public boolean imageSaved = false;


    /**
     * Rating prompt shown after saving: Rate opens the rateuslink URI through RateAppListener, and
     * No thanks only closes the dialog.
     */
    public void showRateDialog() {
        AlertDialog.Builder alertDialog;
        // From Lollipop on, the dialog uses the device default alert theme; older versions get the
        // builder's default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alertDialog = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        } else {
            alertDialog = new AlertDialog.Builder(this);
        }

        alertDialog.setTitle("Image Saved ! \uD83D\uDC4D ");
        alertDialog.setMessage("you look so Beautiful. if you liked this app please rate us on Google play !");

// Setting Positive "Rate" Button
        alertDialog.setPositiveButton("Rate", new RateAppListener(this));

// Setting Negative "No thanks" Button
        alertDialog.setNegativeButton("No thanks",new RateCancelListener(this));


        alertDialog.setIcon(android.R.drawable.ic_menu_agenda);

// Showing Alert Message
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // In the unsaved case, confirming deletes the file and finishes the activity, while
        // declining leaves everything as it is.
        if (!imageSaved) {
            AlertDialog.Builder alertDialog;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                alertDialog = new AlertDialog.Builder(this,
                        android.R.style.Theme_Material_Dialog_Alert);
            } else {
                alertDialog = new AlertDialog.Builder(this);
            }
            alertDialog.setTitle("Delete entry");
            alertDialog.setMessage("Are you sure you want to delete this entry?");
            alertDialog.setPositiveButton(android.R.string.yes, new DeleteConfirmListener(this));
            alertDialog.setNegativeButton(android.R.string.no,  new DeleteCancelListener(this));
            alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
            alertDialog.show();
        } else {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);


        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when the intent has no extras, so the launching intent must
        // carry the "path" string.
        imagePath = extras.getString("path");
        AdView mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        File imgFile = new File(imagePath);

        FloatingActionButton imbtn = findViewById(R.id.floatingActionButton2);
        FloatingActionButton sharebtn = findViewById(R.id.floatingActionButton);


        // If no file exists at the path, the ImageView stays empty but both buttons are still
        // wired.
        if (imgFile.exists()) {

            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            final ImageView iv = findViewById(R.id.rate);
            iv.setImageBitmap(myBitmap);

        }

        imbtn.setOnClickListener(new SaveImageListener(this));
        sharebtn.setOnClickListener(new ShareImageListener(this));

    }



}
