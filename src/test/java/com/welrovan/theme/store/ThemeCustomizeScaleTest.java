/*
 * Drags the customize page's scale bar to its left end and applies it to Forest's home icons. The
 * point 50% across and 12% down, opaque beforehand, must turn clear, and the centre must keep the
 * theme's colour, which shows the icon shrank rather than lost its theme.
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

/** The customize page's scale bar dragged to its left end, then Apply, draws Forest's home icons smaller: the top of the circle turns clear. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeCustomizeScaleTest {
    @Test
    public void scaleBarShrinksTheHomeIcons() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ThemePreviewActivity preview = ThemeCustomizeShapeTest.openForest(launcher);
        // Before the change, the top of the circle at 50% across and 12% down is covered.
        assertEquals(0xFF, ThemeCustomizeShapeTest.pixel(launcher, 50, 12) >>> 24);
        View root = preview.getWindow().getDecorView();
        IconStyleBinding page = ThemeCustomizeShapeTest.customize(preview);
        SeekBar bar = page.strokeSeekBar;
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // The drag ends at the bar's left edge, which must bring the progress to 0 before Apply.
        HomeTouch.longPressAndDrag(root, bar, at[0], at[1] + bar.getHeight() / 2f);
        assertEquals(0, bar.getProgress());
        HomeTouch.tap(root, page.applyButton);
        // Polls until that top point's alpha reaches 0 or 100 idles pass.
        for (int i = 0; i < 100 && ThemeCustomizeShapeTest.pixel(launcher, 50, 12) >>> 24 != 0; i++) {
            ThemeDownloadTest.idle();
        }
        assertEquals(0, ThemeCustomizeShapeTest.pixel(launcher, 50, 12) >>> 24);
        assertEquals(0xFF008000, ThemeDownloadTest.centre(launcher));
    }
}
