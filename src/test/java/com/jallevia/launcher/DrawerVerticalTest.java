package com.jallevia.launcher;

import static org.junit.Assert.assertNull;

import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppsFolderPage;

/**
 * The Vertical drawer, picked in the drawer settings screen: one scrolling grid of every shown app (AppsFolderPage); Horizontal's pages come back after.
 * Scrolled to its end, a finger on the A-Z ruler's B brings Browser back in view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerVerticalTest {
    @Before
    public void reset() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void verticalDrawerScrollsOneGrid() throws Exception {
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.files", "com.example.Main", "Files");
        DrawerStyle.horizontal(DrawerStyle.check("Vertical", AppsFolderPage.class, true));
    }

    @Test
    public void rulerLetterScrollsTheGrid() throws Exception {
        for (String name : new String[] {"Drive", "Email", "Files", "Games", "Health", "Inbox", "Jazz", "Keep", "Lens", "Music", "Sky", "Tasks", "Zoom"}) {
            LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), "com.example.Main", name);
        }
        Launcher launcher = DrawerStyle.check("Vertical", AppsFolderPage.class, true);
        View drawer = launcher.appsCustomizeContent;
        View root = launcher.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            DrawerStyle.swipe(root, drawer);
        }
        assertNull(HomeTouch.findText(drawer, "Browser"));
        DrawerNStyleTest.holdOnRuler(launcher, 'B', "Browser", true);
    }
}
