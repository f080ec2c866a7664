/*
 * Checks that a drawer grid picked in DrawerPrefActivity reaches both the drawer and the settings
 * rows. The first test opens the screen from the drawer menu and sets 2 rows by 3 columns. It then
 * backs out and walks the launcher through restart and resume, expecting two pages with six apps
 * on the first. The second test reaches the screen from Launcher settings, turns the pickers by
 * swipes, and reopens it to read the row summary and picker values. grid opens the screen and a
 * row's dialog, and page lists the first page's labels.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.model.x.launcher.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.LauncherAppState;

/** A grid size picked in the drawer settings (reached from the drawer's menu) shows in the drawer once the launcher is back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerGridReturnTest {
    @Before
    public void reset() {
        // Clears the LauncherAppState singleton before each test, so app state built by an earlier
        // test in the same JVM is not reused.
        LauncherAppState.INSTANCE.value = null;
    }

    @Test
    public void pickedGridShowsOnReturn() throws Exception {
        // If the drawer otherwise holds the five apps DrawerGridTest lists, these two make seven,
        // and a 2 x 3 page of six cells splits them into pages of six and one, as the asserts
        // expect.
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.maps", "com.example.Main", "Maps");
        LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example.clock", "com.example.Main", "Clock");
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        // The drawer view is taken now and read after the restart, so the asserts require the
        // launcher to refill this same view.
        AppsCustomizePagedView drawer = launcher.appsCustomizeContent;
        DrawerStyle.menu(launcher, "Drawer settings");
        Intent open = shadowOf(launcher).getNextStartedActivity();
        // The launcher is paused and stopped before the settings screen is built, in the order a
        // real switch between screens follows.
        home.pause().stop();
        ActivityController<DrawerPrefActivity> screen = Robolectric.buildActivity(DrawerPrefActivity.class, open).setup();
        LauncherStartTest.idle();
        View root = screen.get().getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Drawer grid"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) dialog.findViewById(R.id.picker1)).setValue(2);
        ((NumberPicker) dialog.findViewById(R.id.picker2)).setValue(3);
        HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
        // A full back press, down then up, dispatched on the screen's root; the assert after it
        // requires the press to finish the screen.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.get().isFinishing());
        // The lifecycle is interleaved the way Android runs it: the leaving screen pauses, the
        // launcher restarts and resumes, and only then does the screen stop and get destroyed.
        screen.pause();
        home.restart().resume();
        screen.stop().destroy();
        LauncherStartTest.idle();
        System.out.println("After: " + drawer.getChildCount() + " pages, first " + page(drawer));
        assertEquals(2, drawer.getChildCount());
        assertEquals(6, page(drawer).size());
        // getCountX is the column count, so 3 confirms that picker2 sets the columns and picker1
        // the rows.
        assertEquals(3, ((CellLayout) drawer.getChildAt(0)).getCountX());
    }

    /** Launcher settings -> Drawer -> Drawer grid size, then Landscape grid: 2 rows x 3 columns, turned by finger, show in the row and the dialog when the screen opens again. */
    @Test
    public void reopenedScreenShowsPickedGrid() throws Exception {
        LauncherSetting setting = SettingsRowsTest.open((Launcher) LauncherStartTest.start());
        for (String row : new String[] {"Drawer grid", "Landscape grid"}) {
            View dialog = grid(setting, row, "4 x 4");
            // picker1 is swiped twice and picker2 once, each by half the picker's height downward;
            // from 4 x 4 the expected result of 2 and 3 means each swipe lowers a value by one.
            for (int id : new int[] {R.id.picker1, R.id.picker1, R.id.picker2}) {
                float[] c = HomeTouch.center(dialog.findViewById(id));
                HomeGesturesTest.swipe(dialog, c[0], c[1], c[1] + dialog.findViewById(id).getHeight() / 2f);
            }
            HomeTouch.tap(dialog, HomeTouch.findText(dialog, "OK"));
            // The reopened screen must show the saved grid in the row summary, and its dialog's
            // pickers must start from the saved values.
            dialog = grid(setting, row, "3 x 2");
            assertEquals(2, ((NumberPicker) dialog.findViewById(R.id.picker1)).getValue());
            assertEquals(3, ((NumberPicker) dialog.findViewById(R.id.picker2)).getValue());
        }
    }

    /**
     * Taps Drawer in Launcher settings and builds DrawerPrefActivity from the intent that tap
     * started. It then checks the summary shown beside the row's title, found through the title's
     * parent. Finally it taps the row and returns the decor view of the dialog that opened.
     */
    static View grid(LauncherSetting setting, String row, String summary) throws Exception {
        View root = setting.getWindow().getDecorView();
        HomeTouch.tap(root, SettingsListsTest.find(root, setting, "Drawer"));
        DrawerPrefActivity screen = Robolectric.buildActivity(DrawerPrefActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        root = screen.getWindow().getDecorView();
        View shown = HomeTouch.findText(root, row);
        assertEquals(summary, ((TextView) ((View) shown.getParent()).findViewById(android.R.id.summary)).getText().toString());
        HomeTouch.tap(root, shown);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Only the first page, child 0 of the drawer, is collected.
     */
    static List<String> page(AppsCustomizePagedView drawer) {
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(drawer.getChildAt(0), shown);
        return shown;
    }
}
