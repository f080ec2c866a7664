package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Home pressed on page 0 brings the workspace to its default page, page 1. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeKeyDefaultPageTest {
    @Test
    public void homeGoesToTheDefaultPage() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        float[] middle = HomeTouch.center(launcher.workspace);
        float side = launcher.workspace.getWidth() / 3f;
        HomePageSwipeTest.swipe(root, middle[0] - side, middle[0] + side, middle[1]);
        assertEquals(0, launcher.workspace.getCurrentPage());
        launcher.onNewIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME));
        WallpaperScrollTest.frames(root);
        assertEquals(1, launcher.workspace.getCurrentPage());
    }
}
