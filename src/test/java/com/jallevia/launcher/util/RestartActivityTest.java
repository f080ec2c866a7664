/*
 * Starts RestartActivity with a process id and then polls: each round sleeps 50 ms in real time
 * and advances the main looper by 50 ms, stopping once the activity finishes. It then expects a
 * home-category intent limited to this package.
 */
package com.jallevia.launcher.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The restart screen waits for the old launcher process to end, then starts the launcher's home again. */
@RunWith(RobolectricTestRunner.class)
public class RestartActivityTest {
    @Test
    public void restartStartsTheHomeAgain() throws Exception {
        RestartActivity a = Robolectric.buildActivity(RestartActivity.class,
                new Intent().putExtra("extra_main_pid", 99999)).setup().get();
        // At most 40 rounds of 50 ms, about 2 s of wall time; both real sleeping and looper idling
        // are done, so background work and posted main-thread work can each move on.
        for (int i = 0; i < 40 && !a.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        Intent home = shadowOf(a).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // The package is set so that this launcher's home is started, not whichever home app the
        // system would pick.
        assertEquals(a.getPackageName(), home.getPackage());
        assertTrue(a.isFinishing());
    }
}
