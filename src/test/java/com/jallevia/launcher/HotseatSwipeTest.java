/*
 * Checks that an upward swipe starting on the first hotseat icon opens the app drawer. The swipe
 * goes through HomeGesturesTest.swipe from the icon's centre, 150 pixels up. The result is read
 * from the static Launcher.isAllAppsOpen flag.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A swipe up on a hotseat icon with no dock gesture of its own opens the drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HotseatSwipeTest {
    @Test
    public void swipeUpOnDockOpensDrawer() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The first child of the hotseat's cell layout, which the test expects to be an icon.
        View icon = launcher.hotseat.getLayout().getShortcutsAndWidgets().getChildAt(0);
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float x = at[0] + icon.getWidth() / 2f;
        float y = at[1] + icon.getHeight() / 2f;
        // The swipe stays at the same x and ends 150 pixels higher; a centre at y 1800 ends at
        // 1650.
        HomeGesturesTest.swipe(launcher.getWindow().getDecorView(), x, y, y - 150);
        assertTrue(Launcher.isAllAppsOpen);
    }
}
