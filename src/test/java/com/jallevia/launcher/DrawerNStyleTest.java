package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.jallevia.launcher.widget.RulerView;
import com.model.x.launcher.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.IdleTask;

/**
 * The N Style drawer: one scrolling recycler grid of every shown app (AllAppsContainer), its category folders one to a
 * column like the apps; a finger on the A-Z ruler's B brings Browser back in view, one put and held straight on S brings
 * Sky in view and drags no app, as one on T (drawn in the ruler's bottom padding) brings Tasks; Horizontal's pages come
 * back after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerNStyleTest {
    static final String[] APPS = {"Alarm", "Books", "Calc", "Drive", "Email", "Files", "Games", "Health", "Inbox", "Jazz", "Keep", "Lens", "Music", "News", "Office", "Quotes", "Sky", "Tasks", "Video", "Wallet", "Zoom"};

    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void nStyleDrawerScrollsOneGrid() throws Exception {
        for (String name : APPS) {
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
        holdOnRuler(launcher, 'B', "Browser", true);
        assertNull(HomeTouch.findText(drawer, "Sky"));
        holdOnRuler(launcher, 'S', "Sky", true);
        holdOnRuler(launcher, 'B', "Tasks", false);
        holdOnRuler(launcher, 'T', "Tasks", true);
        DrawerStyle.horizontal(launcher);
    }

    /** The idle pass of type 0 on an N Style drawer that has no page yet builds its grid. */
    @Test
    public void idlePassBuildsTheGridOfAnEmptyDrawer() throws Exception {
        for (String name : APPS) {
            LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), "com.example.Main", name);
        }
        AppsCustomizePagedView drawer = DrawerStyle.check("N Style", AllAppsContainer.class).appsCustomizeContent;
        drawer.removeAllViews();
        new IdleTask(0, drawer).queueIdle();
        assertTrue(drawer.getPageAt(0) instanceof AllAppsContainer);
    }

    /** Color sort in the N Style drawer opened by a swipe up: a tap on the drawer keyboard's S (a key that shows S, unlike A's), above the color bar, types it in the search field and brings Sky in view. */
    @Test
    public void keyboardLetterBringsItsAppsInView() throws Exception {
        for (String name : APPS) {
            LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), "com.example.Main", name);
        }
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        View root = launcher.getWindow().getDecorView();
        float[] c = HomeTouch.center(launcher.workspace);
        HomeGesturesTest.swipe(root, c[0], c[1], c[1] - 300);
        LauncherStartTest.idle();
        DrawerStyle.choose(launcher, "N Style");
        DrawerSortTest.sortBy(launcher, 5);
        assertNull(HomeTouch.findText(launcher.appsCustomizeContent, "Sky"));
        View s = key(root, "S");
        assertFalse(face(s).sameAs(face(key(root, "A"))));
        HomeTouch.tap(root, s);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals("S", ((TextView) launcher.appsCustomizeTabHost.findViewById(R.id.search_keyboard_input)).getText().toString());
        assertNotNull(HomeTouch.findText(launcher.appsCustomizeContent, "Sky"));
        LauncherStartTest.save(root, new File("target/drawer/keyboard.png"));
    }

    static View key(View root, String letter) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, letter, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) {
            if (letter.contentEquals(v.getContentDescription()) && v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no key " + letter);
    }

    static Bitmap face(View key) {
        Bitmap bitmap = Bitmap.createBitmap(key.getWidth(), key.getHeight(), Bitmap.Config.ARGB_8888);
        key.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A finger put straight on the ruler's drawn letter and held: no app is dragged, and the app is in view or not while it is held. */
    static void holdOnRuler(Launcher launcher, char letter, String app, boolean shown) {
        RulerView ruler = launcher.appsCustomizeTabHost.getRulerView();
        View root = launcher.getWindow().getDecorView();
        int[] at = new int[2];
        ruler.getLocationInWindow(at);
        float x = at[0] + ruler.getWidth() - 1, y = at[1] + ruler.getPaddingTop() + (ruler.text.indexOf(letter) + 0.5f) * (ruler.fontSize + ruler.ruleGap);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertFalse(launcher.dragController.isDragging());
        assertEquals(letter + " at " + y, shown, HomeTouch.findText(launcher.appsCustomizeContent, app) != null);
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, y, 0));
    }
}
