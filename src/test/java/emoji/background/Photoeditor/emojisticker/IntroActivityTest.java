/*
 * Checks that the intro screen, opened as the launcher, goes straight to the splash and finishes,
 * and that its done callback also opens the splash.
 */
package emoji.background.Photoeditor.emojisticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void launcherAndDoneStartSplashActivity() {
        // setup drives the activity through create, start and resume, so anything it starts in
        // those steps is already recorded.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // The first getNextStartedActivity consumed the earlier start, so this assert sees only
        // what onDonePressed started.
        intro.onDonePressed(null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
