/*
 * Shared static helpers that install four extra apps, start the launcher and hide Weather, then
 * open the drawer and switch its style. The style is picked either from the drawer menu's "Drawer
 * style" entry or from the Drawer settings screen. check then verifies the drawer has a single
 * page of the expected class, swipes it three times while collecting labels, and taps Phone. menu,
 * choose, pick and settings are reused by other tests. horizontal expects the drawer to still be
 * open from check.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.widget.SimpleSpinner;
import com.model.x.launcher.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AlertDialog2;
import unnamed.AppsDrawerPage;
import unnamed.DropDownMenuItem;
import unnamed.ThemePrefs;

/** A drawer style picked in the drawer's menu or its settings screen, seen with eight installed apps of which Weather is hidden. */
final class DrawerStyle {
    /**
     * Sorted alphabetically so that it matches the TreeSet order in check and the toString
     * comparison there works; Weather is left out because check hides it.
     */
    static final List<String> SHOWN = Arrays.asList("Browser", "Clock", "Gallery", "Maps", "Messages", "Notes", "Phone", "Radio");

    /** Opens the drawer in the style: one page of the class, every shown app on it while a finger scrolls it, a tap on Phone starts Phone. */
    static Launcher check(String style, Class<?> pageClass) throws Exception {
        // false means the style is picked through the drawer menu.
        return check(style, pageClass, false);
    }

    /** As above; throughSettings picks the style in the drawer settings screen instead of the drawer menu. */
    static Launcher check(String style, Class<?> pageClass, boolean throughSettings) throws Exception {
        // Weather is installed along with the others, so hiding it later really removes a present
        // app from the drawer.
        for (String name : new String[] {"Maps", "Clock", "Radio", "Weather"}) {
            LauncherStartTest.install(RuntimeEnvironment.getApplication(), "com.example." + name.toLowerCase(), "com.example.Main", name);
        }
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        HiddenAppsTest.pick(Robolectric.buildActivity(HideAppsShowActivity.class,
                new Intent(launcher, HideAppsShowActivity.class).putExtra("extra_request_code", 1001)).setup().get(), "Weather");
        // Clears the queue of started activities so that, after the Phone tap,
        // getNextStartedActivity returns Phone's start and not one from startup or the hide flow.
        shadowOf(launcher).clearNextStartedActivities();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        if (throughSettings) {
            settings(launcher, style);
        } else {
            choose(launcher, style);
        }
        AppsCustomizePagedView drawer = launcher.appsCustomizeContent;
        // The drawer must hold exactly one page after the switch, whatever the style.
        assertEquals(1, drawer.getChildCount());
        assertEquals(pageClass, drawer.getChildAt(0).getClass());
        View root = launcher.getWindow().getDecorView();
        List<String> first = new ArrayList<>();
        LauncherStartTest.collect(drawer, first);
        System.out.println(style + ": " + first);
        // Spaces become underscores in the file name, so "Some Style" is saved as Some_Style.png.
        LauncherStartTest.save(root, new File("target/drawer/" + style.replace(' ', '_') + ".png"));
        // The TreeSet merges labels from every scroll position and drops duplicates, so an app
        // seen twice counts once.
        TreeSet<String> names = new TreeSet<>(first);
        for (int i = 0; i < 3; i++) {
            swipe(root, drawer);
            List<String> next = new ArrayList<>();
            LauncherStartTest.collect(drawer, next);
            // Only the first swipe must change what is visible; the later ones may already be at
            // the end and show nothing new.
            assertTrue(i > 0 || !first.equals(next));
            names.addAll(next);
        }
        assertFalse(names.contains("Weather"));
        // Drops any collected text that is not one of the eight app names, so the equality below
        // checks that every shown app appeared at some scroll position.
        names.retainAll(SHOWN);
        assertEquals(SHOWN.toString(), names.toString());
        HomeTouch.tap(root, HomeTouch.findText(drawer, "Phone"));
        assertEquals("com.android.dialer", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        return launcher;
    }

    /** Back to Horizontal: the grid of pages again. */
    static void horizontal(Launcher launcher) throws Exception {
        choose(launcher, "Horizontal");
        assertEquals(AppsDrawerPage.class, launcher.appsCustomizeContent.getChildAt(0).getClass());
    }

    static void choose(Launcher launcher, String style) throws Exception {
        menu(launcher, "Drawer style");
        pick(launcher, style);
    }

    static void pick(Launcher launcher, String style) throws Exception {
        // The clicked row is the style's index in the values array, so the dialog's rows must
        // follow that array's order.
        int pick = Arrays.asList(launcher.getResources().getStringArray(R.array.pref_drawer_slide_orientation_values)).indexOf(style);
        ((AlertDialog2) ShadowDialog.getLatestDialog()).controller.listView.performItemClick(null, pick, pick);
        LauncherStartTest.idle();
    }

    /** The drawer menu's Drawer settings, a tap on Drawer style and on the style in its list, then back to the launcher as the system brings it back. */
    static void settings(Launcher launcher, String style) throws Exception {
        // Reads the Robolectric shadow's private controller field to get the launcher's
        // ActivityController, so its pause, stop and restart can be driven by hand.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        menu(launcher, "Drawer settings");
        Intent open = shadowOf(launcher).getNextStartedActivity();
        // The launcher is paused and stopped before the settings screen is created, the order it
        // takes when another activity covers it.
        home.pause().stop();
        ActivityController<DrawerPrefActivity> screen = Robolectric.buildActivity(DrawerPrefActivity.class, open).setup();
        LauncherStartTest.idle();
        View root = screen.get().getWindow().getDecorView();
        HomeTouch.tap(root, HomeTouch.findText(root, "Drawer style"));
        LauncherStartTest.idle();
        // Clicks in the dialog opened by the tap on Drawer style in the settings screen; the
        // launcher argument is used only to read the values array.
        pick(launcher, style);
        assertEquals(style, ThemePrefs.getDrawerSlideOrientation(launcher));
        // Finishing the screen, pausing it, restarting and resuming the launcher, and only then
        // stopping and destroying the screen follows the order in which the system returns to the
        // previous activity.
        screen.get().finish();
        screen.pause();
        home.restart().resume();
        screen.stop().destroy();
        LauncherStartTest.idle();
    }

    static void menu(Launcher launcher, String entry) throws Exception {
        SimpleSpinner menu = launcher.appsCustomizeTabHost.findViewById(R.id.menu_button);
        menu.performClick();
        LauncherStartTest.idle();
        ListAdapter items = menu.popupWindow.getListView().getAdapter();
        // Clicks the first DropDownMenuItem whose title equals entry and then stops; if no title
        // matches, nothing is clicked and the method only idles.
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i) instanceof DropDownMenuItem && entry.equals(((DropDownMenuItem) items.getItem(i)).title)) {
                menu.popupWindow.getListView().setSelection(i);
                LauncherStartTest.idle();
                menu.popupWindow.performItemClick(i);
                break;
            }
        }
        LauncherStartTest.idle();
    }

    /** A finger drawn up the middle of the drawer by a third of its height. */
    static void swipe(View root, View drawer) {
        float[] c = HomeTouch.center(drawer);
        // The finger starts a sixth of the height below the centre and ends a sixth above it; for
        // a 1200 px drawer centred at 600 that is y 800 to 400.
        float from = c[1] + drawer.getHeight() / 6f, to = c[1] - drawer.getHeight() / 6f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], from, 0));
        // Ten moves 20 ms apart, then the lift at 220 ms, cover the distance in equal steps.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, c[0], from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, c[0], to, 0));
        // Advances the main looper 1.5 s so any fling or settle animation finishes before labels
        // are collected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }
}
