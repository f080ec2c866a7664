/*
 * Checks that the customize page's scale bar keeps only applied changes. It uses the Forest
 * helpers from the shape test. The bar is dragged to its right end and applied, then reopened,
 * dragged to its left end and left with Back. The next Customize must still show the applied
 * value, and Apply with a new shape must use that value.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.SeekBar;
import com.jallevia.launcher.HomeTouch;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherStartTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.IconStyleBinding;

/** Forest's icons grown by the scale bar and applied: the next Customize shows the bar at its right end; the bar moved to its left end and left with Back is not applied by the next Customize's shape and Apply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeCustomizeBackTest {
    @Test
    public void scaleLeftWithBackIsNotApplied() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ThemePreviewActivity preview = ThemeCustomizeShapeTest.openForest(launcher);
        View root = preview.getWindow().getDecorView();
        IconStyleBinding page = ThemeCustomizeShapeTest.customize(preview);
        // Dragging to the right end grows the icon, so its pixel at 15% in and 15% down must turn
        // opaque once applied.
        drag(root, page.strokeSeekBar, 1);
        HomeTouch.tap(root, page.applyButton);
        waitFor(launcher, 15);
        assertEquals(0xFF, ThemeCustomizeShapeTest.pixel(launcher, 15, 15) >>> 24);

        page = ThemeCustomizeShapeTest.customize(preview);
        // The earlier drag to the right end saved 40, and the reopened page must show that value.
        assertEquals(40, page.strokeSeekBar.getProgress());
        drag(root, page.strokeSeekBar, 0);
        assertEquals(0, page.strokeSeekBar.getProgress());
        // The left-end value was never applied, so after Back the next Customize must show 40
        // again.
        HomeTouch.tap(root, page.backButton);
        page = ThemeCustomizeShapeTest.customize(preview);
        assertEquals(40, page.strokeSeekBar.getProgress());
        HomeTouch.tap(root, StoreFontPageTest.find(page.root, "Rounded square"));
        HomeTouch.tap(root, page.applyButton);
        waitFor(launcher, 5);
        // With the shape applied at the saved scale of 40, the point 5% in from the corner is
        // opaque. The centre must still show the theme's colour, so the theme itself stays
        // applied.
        assertEquals(0xFF, ThemeCustomizeShapeTest.pixel(launcher, 5, 5) >>> 24);
        assertEquals(0xFF008000, ThemeDownloadTest.centre(launcher));
    }

    /**
     * Polls up to 100 idles until the icon's pixel at the given percentage of both sides is
     * opaque; it returns quietly on timeout and leaves the failure to the caller's check.
     */
    private static void waitFor(Launcher launcher, int corner) throws Exception {
        for (int i = 0; i < 100 && ThemeCustomizeShapeTest.pixel(launcher, corner, corner) >>> 24 != 0xFF; i++) {
            ThemeDownloadTest.idle();
        }
    }

    /**
     * Drags along the bar's vertical middle to its left edge for end 0 or its right edge for end
     * 1. For a bar at x 100 that is 200 wide, end 1 ends the drag at x 300.
     */
    private static void drag(View root, SeekBar bar, int end) {
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        HomeTouch.longPressAndDrag(root, bar, at[0] + end * bar.getWidth(), at[1] + bar.getHeight() / 2f);
    }
}
