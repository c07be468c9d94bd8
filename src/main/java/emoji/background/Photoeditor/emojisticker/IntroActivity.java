/*
 * Subclasses the AppIntro screen but forwards straight to SplashActivity: onCreate starts it and
 * finishes this activity. Pressing Done does the same, and Skip and slide changes defer to
 * AppIntro's defaults.
 */
package emoji.background.Photoeditor.emojisticker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

public class IntroActivity extends AppIntro {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("ref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // finish() only schedules teardown, so the AppIntro settings below still run on this
        // instance before it closes.
        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        finish();
        showSkipButton(true);
        setProgressButtonEnabled(true);
        setVibrate(true);
        setVibrateIntensity(30);
    }

    @Override
    public void onDonePressed(Fragment fragment) {
        super.onDonePressed(fragment);

        Intent i = new Intent(this, SplashActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Skip defers to AppIntro's default handling and starts nothing itself.
        super.onSkipPressed(currentFragment);
    }

    @Override
    public void onSlideChanged(Fragment
                                       oldFragment, Fragment newFragment) {
        super.onSlideChanged(oldFragment, newFragment);
    }
}
