package com.github.paolorotolo.appintro;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for the AppIntro library, whose versions on Maven Central are built on the support
 * library, not AndroidX: an intro screen with no slides of its own, so its settings change nothing.
 */
public class AppIntro extends AppCompatActivity {
    public void showSkipButton(boolean show) {
    }

    public void setProgressButtonEnabled(boolean enabled) {
    }

    public void setVibrate(boolean vibrate) {
    }

    public void setVibrateIntensity(int intensity) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }
}
