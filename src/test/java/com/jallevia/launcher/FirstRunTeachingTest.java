/*
 * Registers a WallpaperManager shadow whose getDrawable returns the bitmap set as the system
 * wallpaper, and sets a 2160x1920 bitmap before the launcher starts. With the first-run flag on,
 * the test goes past the terms screen and checks the tip toast and the teaching overlay. It taps
 * the overlay's help and close buttons at their screen positions, then builds a second launcher
 * from the same intent.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import com.jallevia.launcher.util.HelpActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The first start shows the toolbox tip and, past the terms screen's Go, lays the teaching overlay over the home screen, whose help button opens the help screen, until its close button; the next start shows neither. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = FirstRunTeachingTest.Wallpaper.class)
public class FirstRunTeachingTest {
    /** The system hands out the wallpaper it holds. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper extends ShadowWallpaperManager {
        /**
         * Wraps the bitmap stored for FLAG_SYSTEM, so a launcher that reads the wallpaper as a
         * drawable gets the bitmap this test set.
         */
        @Implementation
        protected Drawable getDrawable() {
            return new BitmapDrawable(getBitmap(WallpaperManager.FLAG_SYSTEM));
        }
    }

    @Test
    public void teachingShowsOnFirstStartOnly() throws Exception {
        WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(Bitmap.createBitmap(2160, 1920, Bitmap.Config.ARGB_8888));
        LauncherStartTest.firstRunGuide = true;
        Launcher first = (Launcher) LauncherStartTest.start();
        FirstRunTermsTest.go(first);
        assertEquals(first.getString(com.model.x.launcher.R.string.first_toolbox_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(first.teachingView.isShown());
        // The workspace is disabled while the overlay is up, and enabled again once it closes.
        assertFalse(first.workspace.isEnabled());
        // Clears the starts recorded during the first run, so the next poll sees only what the
        // help tap started.
        shadowOf(first).clearNextStartedActivities();
        float[] help = HomeTouch.center(first.teachingView.helpButton);
        // Taps go to exact screen coordinates through DockChooserTest.tap, not to the view itself.
        DockChooserTest.tap(first.getWindow().getDecorView(), help[0], help[1]);
        assertEquals(HelpActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        float[] close = HomeTouch.center(first.teachingView.exitButton);
        DockChooserTest.tap(first.getWindow().getDecorView(), close[0], close[1]);
        LauncherStartTest.idle();
        assertFalse(first.teachingView.isShown());
        assertTrue(first.workspace.isEnabled());
        Launcher second = Robolectric.buildActivity(Launcher.class, first.getIntent()).setup().get();
        LauncherStartTest.idle();
        // The second launcher never creates teachingView, so it is null rather than hidden.
        assertNull(second.teachingView);
        // Exactly one toast across both starts, so the second start showed no tip.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
