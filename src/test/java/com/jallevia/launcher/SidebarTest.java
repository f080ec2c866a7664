/*
 * Opens the launcher's sidebar with a drag from the left edge, then changes its cards through
 * SidebarEditActivity, which is started from the sidebar's settings button. The first test picks
 * cards by tag and checks the recent-apps and calendar cards. The second drags cards into a new
 * order, pausing and resuming the home activity around the editor. The third reads the clock
 * card's text.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import com.jallevia.slidingmenu.custom.SidebarEditActivity;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.model.x.launcher.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import unnamed.CalendarWidget2;
import unnamed.FavoriteAppManager;

/** A left-edge swipe on the home screen opens the sidebar, which shows the cards chosen in its edit screen, recent apps and calendar included. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SidebarTest {
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void sidebarShowsTheChosenCards() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Two recent components are recorded before the sidebar opens, and the test later expects
        // their Gallery and Messages labels in the sidebar.
        FavoriteAppManager.getInstance(launcher).addRecentComponent(new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity"));
        FavoriteAppManager.getInstance(launcher).addRecentComponent(new ComponentName("com.android.mms", "com.android.mms.ui.ConversationList"));
        View root = launcher.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        // Five events at y=300, 16 ms apart, from x=5 near the left edge to x=280: DOWN at index
        // 0, UP at the last index and MOVE in between.
        float[] xs = {5, 60, 120, 200, 280};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, xs[i], 300, 0));
        }
        LauncherStartTest.idle();
        // The sidebar layout is the first child of the sliding menu's menu view.
        SidebarLayoutCustom sidebar = (SidebarLayoutCustom) ((android.view.ViewGroup) launcher.getSlidingMenu().getMenu()).getChildAt(0);
        sidebar.settingButton.performClick();
        // The settings button's click starts an activity, and that intent is used to build the
        // editor.
        Intent edit = shadowOf(launcher).getNextStartedActivity();
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class, edit).setup().visible().get();
        // Clicks the four default cards in the selected list by their tags.
        for (String drop : new String[] {"weather", "recent", "calendar", "clock"}) {
            editor.selectedRecyclerView.findViewWithTag(drop).performClick();
        }
        // Clicks recent, then calendar, in the unselected list, idling before each click; the test
        // then expects exactly these two cards, in this order.
        for (String add : new String[] {"recent", "calendar"}) {
            LauncherStartTest.idle();
            editor.unselectedRecyclerView.findViewWithTag(add).performClick();
        }
        editor.findViewById(R.id.select_used_done).performClick();
        // The launcher is paused and resumed after Done, and the sidebar is then read for the
        // chosen cards.
        new Instrumentation().callActivityOnPause(launcher);
        new Instrumentation().callActivityOnResume(launcher);
        LauncherStartTest.idle();
        // The same file is written three times with idles between, so it ends up holding the last
        // frame.
        for (int i = 0; i < 3; i++) {
            LauncherStartTest.save(root, new File("target/sidebar/open.png"));
            LauncherStartTest.idle();
        }
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(sidebar, shown);
        System.out.println("Sidebar: " + shown);
        assertTrue(launcher.getSlidingMenu().isMenuShowing());
        // Two cards are expected, and index 1 is cast to the calendar card below.
        assertEquals(2, sidebar.widgetList.getChildCount());
        assertTrue(shown.toString(), shown.contains("Recent apps") && shown.contains("Gallery") && shown.contains("Messages"));
        CalendarWidget2 calendar = (CalendarWidget2) sidebar.widgetList.getChildAt(1);
        Bitmap card = Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888);
        calendar.draw(new Canvas(card));
        // A pixel counts as dark when it is fully opaque with red below 128; more than 100 such
        // pixels is taken to mean the card drew text.
        int dark = 0;
        for (int y = 0; y < card.getHeight(); y++) {
            for (int x = 0; x < card.getWidth(); x++) {
                int pixel = card.getPixel(x, y);
                dark += Color.alpha(pixel) == 255 && Color.red(pixel) < 128 ? 1 : 0;
            }
        }
        assertTrue("calendar card draws no text", dark > 100);
    }

    /** Side panel -> settings: each card is offered once; a long-press drag puts Weather below Calendar, and Done shows that order back home. */
    @Test
    public void editScreenOffersEachCardOnceAndReordersThem() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The activity controller is read from the shadow's private field so the home activity can
        // be paused, stopped, restarted and resumed around the editor.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        View root = launcher.getWindow().getDecorView();
        HomePageSwipeTest.swipe(root, 5, 280, 300);
        SidebarLayoutCustom sidebar = (SidebarLayoutCustom) ((android.view.ViewGroup) launcher.getSlidingMenu().getMenu()).getChildAt(0);
        HomeTouch.tap(root, sidebar.settingButton);
        home.pause().stop();
        SidebarEditActivity editor = Robolectric.buildActivity(SidebarEditActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().visible().get();
        View screen = editor.getWindow().getDecorView();
        List<String> rows = new ArrayList<>();
        LauncherStartTest.collect(screen, rows);
        // Texts in view order: the two buttons, then each of the four cards exactly once.
        assertEquals("[Cancel, Done, Weather, Recent apps, Calendar, Analog clock]", rows.toString());
        // Long-pressing Weather and dragging it onto Calendar should place Weather after Calendar.
        HomeTouch.longPressAndDrag(screen, HomeTouch.findText(screen, "Weather"), HomeTouch.findText(screen, "Calendar"));
        HomeTouch.tap(screen, editor.findViewById(R.id.select_used_done));
        home.restart().resume();
        LauncherStartTest.idle();
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < sidebar.widgetList.getChildCount(); i++) {
            cards.add(sidebar.widgetList.getChildAt(i).getClass().getSimpleName());
        }
        // The first child is a LinearLayout, and Weather now follows Calendar while the clock
        // stays last.
        assertEquals("[LinearLayout, CalendarWidget2, SidebarWeatherWidget, SidebarClockWidget]", cards.toString());
    }

    /** The side panel's clock card shows the time and date as soon as the panel opens. */
    @Test
    public void clockCardShowsTheTimeAtOnce() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        HomePageSwipeTest.swipe(root, 5, 280, 300);
        List<String> shown = new ArrayList<>();
        // Child 3 of widgetList is the clock card in the default card order.
        LauncherStartTest.collect(((SidebarLayoutCustom) ((android.view.ViewGroup) launcher.getSlidingMenu().getMenu()).getChildAt(0)).widgetList.getChildAt(3), shown);
        java.util.Date now = new java.util.Date();
        // Expects exactly two texts, the time as HH:mm and the date as EEE, MMM d, both formatted
        // in the default locale.
        assertEquals(java.util.Arrays.asList(new java.text.SimpleDateFormat("HH:mm").format(now), new java.text.SimpleDateFormat("EEE, MMM d").format(now)), shown);
    }
}
