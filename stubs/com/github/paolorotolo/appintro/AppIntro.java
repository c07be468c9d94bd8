package com.github.paolorotolo.appintro;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the AppIntro library, which no registry here serves: an intro screen that keeps
 * the settings it is given and has no slides of its own.
 */
public class AppIntro extends AppCompatActivity {
    private boolean skipButtonShown;
    private boolean progressButtonEnabled;
    private boolean vibrate;
    private int vibrateIntensity;

    public void showSkipButton(boolean show) {
        skipButtonShown = show;
    }

    public void setProgressButtonEnabled(boolean enabled) {
        progressButtonEnabled = enabled;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setVibrateIntensity(int intensity) {
        vibrateIntensity = intensity;
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
