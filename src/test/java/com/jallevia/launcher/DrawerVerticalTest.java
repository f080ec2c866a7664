package com.jallevia.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.jallevia.launcher.widget.RulerView;
import java.time.Duration;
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
        RulerView ruler = launcher.appsCustomizeTabHost.getRulerView();
        int[] at = new int[2];
        ruler.getLocationInWindow(at);
        float x = at[0] + ruler.getWidth() / 2f, y = at[1] + ruler.getPaddingTop() + (ruler.text.indexOf('B') + 0.5f) * (ruler.fontSize + ruler.ruleGap);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(drawer, "Browser"));
    }
}
