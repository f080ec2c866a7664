/*
 * Checks that the wallpaper scroller's target offset is above zero on the starting page and falls
 * to 0 after a snap to page 0. frames idles and draws the whole window five times, so offset
 * updates driven by scrolling and drawing can catch up.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper pans with the workspace as it scrolls between pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperScrollTest {
    @Test
    public void wallpaperOffsetFollowsThePage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Workspace ws = launcher.workspace;
        frames(launcher.getWindow().getDecorView());
        float home = ws.wallpaperScroller.targetOffset;
        // The starting offset is read before the snap, because the snap changes that same field.
        ws.snapToPage(0);
        frames(launcher.getWindow().getDecorView());
        assertTrue(home > 0f);
        assertEquals(0f, ws.wallpaperScroller.targetOffset, 0.001f);
    }

    static void frames(View root) throws Exception {
        // Each of the five rounds idles, then draws into a fresh ARGB bitmap the size of the root.
        // The root must already be laid out, since a zero width or height makes createBitmap
        // throw.
        for (int i = 0; i < 5; i++) {
            LauncherStartTest.idle();
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
