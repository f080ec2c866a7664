package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.jallevia.launcher.widget.RulerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The N Style drawer: one scrolling recycler grid of every shown app (AllAppsContainer), its category folders one to a
 * column like the apps; a finger on the A-Z ruler's B brings Browser back in view, one put and held straight on S brings
 * Sky in view and drags no app, as one on T (drawn in the ruler's bottom padding) brings Tasks; Horizontal's pages come
 * back after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerNStyleTest {
    @Test
    public void nStyleDrawerScrollsOneGrid() throws Exception {
        for (String name : new String[] {"Alarm", "Books", "Calc", "Drive", "Email", "Files", "Games", "Health", "Inbox", "Jazz", "Keep", "Lens", "Music", "News", "Office", "Quotes", "Sky", "Tasks", "Video", "Wallet", "Zoom"}) {
            LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), "com.example.Main", name);
        }
        Launcher launcher = DrawerStyle.check("N Style", AllAppsContainer.class);
        View drawer = launcher.appsCustomizeContent;
        FolderIcon folder = FolderOpenTest.findAll(drawer, FolderIcon.class).get(0);
        assertTrue(folder.getWidth() + " of " + drawer.getWidth(), folder.getWidth() < drawer.getWidth() / 2);
        View root = launcher.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            DrawerStyle.swipe(root, drawer);
        }
        assertNull(HomeTouch.findText(drawer, "Browser"));
        RulerView ruler = launcher.appsCustomizeTabHost.getRulerView();
        int[] at = new int[2];
        ruler.getLocationInWindow(at);
        float x = at[0] + ruler.getWidth() - 1, y = at[1] + ruler.getPaddingTop() + (ruler.text.indexOf('B') + 0.5f) * (ruler.fontSize + ruler.ruleGap);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(HomeTouch.findText(drawer, "Browser"));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        assertNull(HomeTouch.findText(drawer, "Sky"));
        y = at[1] + ruler.getPaddingTop() + (ruler.text.indexOf('S') + 0.5f) * (ruler.fontSize + ruler.ruleGap);
        t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(launcher.dragController.isDragging());
        assertNotNull(HomeTouch.findText(drawer, "Sky"));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, y, 0));
        for (char letter : new char[] {'B', 'T'}) {
            y = at[1] + ruler.getPaddingTop() + (ruler.text.indexOf(letter) + 0.5f) * (ruler.fontSize + ruler.ruleGap);
            t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            assertFalse(launcher.dragController.isDragging());
            assertEquals(letter + " at " + y, letter == 'T', HomeTouch.findText(drawer, "Tasks") != null);
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, y, 0));
        }
        DrawerStyle.horizontal(launcher);
    }
}
