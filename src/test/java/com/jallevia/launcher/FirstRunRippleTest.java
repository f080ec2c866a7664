/*
 * Turns the first-run guide on, starts the launcher and reads each wave view's current animation.
 * Taps on the logo view (R.id.normal), sent through the decor view, stop the waves and start them
 * again.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The first start's terms screen ripples waves about its logo; a tap on the logo stops them and the next starts them again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRunRippleTest {
    @Test
    public void logoRipplesUntilTapped() throws Exception {
        // The static flag must be set before start() for the first-run terms screen to show.
        LauncherStartTest.firstRunGuide = true;
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        // Idling twice lets work posted during the first idle run as well before the waves are
        // checked.
        LauncherStartTest.idle();
        LauncherStartTest.idle();
        for (int wave : new int[] {R.id.wave1, R.id.wave2, R.id.wave3}) {
            assertNotNull(launcher.findViewById(wave).getAnimation());
        }
        HomeTouch.tap(root, launcher.findViewById(R.id.normal));
        // After one tap the first and third waves have no animation; after a second tap the first
        // one has one again.
        assertNull(launcher.findViewById(R.id.wave1).getAnimation());
        assertNull(launcher.findViewById(R.id.wave3).getAnimation());
        HomeTouch.tap(root, launcher.findViewById(R.id.normal));
        assertNotNull(launcher.findViewById(R.id.wave1).getAnimation());
    }
}
