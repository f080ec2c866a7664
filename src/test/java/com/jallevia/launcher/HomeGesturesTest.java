/*
 * Feeds synthetic MotionEvents to the launcher's decor view and checks which home action each
 * gesture runs, through the static Launcher.isAllAppsOpen and workspace.inEditMode. swipe makes a
 * one-finger vertical drag and twoFingers a mirrored two-pointer gesture around a center point.
 * Actions are set either by writing the default shared preferences directly or, through pick, by
 * walking the settings screens and the AppChooserActivity they start. Because isAllAppsOpen is
 * static, each check that finds the drawer open is followed by showWorkspace before the next
 * gesture.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import com.jallevia.launcher.gesture.AppChooserActivity;
import unnamed.LauncherAppState;
import unnamed.PreferenceHelper;
import unnamed.PrimeHelper;
import unnamed.WallpaperHelper;
import org.robolectric.annotation.GraphicsMode;

/**
 * A swipe up on the home screen opens the drawer; a swipe down does not; a double tap set to "App drawer" does;
 * a swipe down set to "Edit mode" leaves the home screen in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeGesturesTest {
    /**
     * Nulls the static singletons a launcher from an earlier test may have set: both fields of
     * LauncherAppState.instanceHolder, the WallpaperHelper instance and the PreferenceHelper
     * instance.
     */
    @Before
    public void newAppState() {
        LauncherAppState.instanceHolder.value = LauncherAppState.instanceHolder.instance = null;
        WallpaperHelper.instance = null;
        PreferenceHelper.instance = null;
    }

    @Test
    public void gesturesRunTheirActions() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        int[] at = new int[2];
        launcher.workspace.getLocationInWindow(at);
        // Center of the workspace in window coordinates, as the events go to the decor view.
        float x = at[0] + launcher.workspace.getWidth() / 2f;
        float y = at[1] + launcher.workspace.getHeight() / 2f;
        // A 300 px upward swipe from the center, with no gesture preference written yet.
        swipe(root, x, y, y - 300);
        assertTrue(Launcher.isAllAppsOpen);
        launcher.showWorkspace();
        // A 200 px downward swipe; with the default action the drawer stays closed.
        swipe(root, x, y - 100, y + 100);
        assertFalse(Launcher.isAllAppsOpen);
        // The double-tap action is written as a string under the key as the code spells it; the
        // assertion after the taps expects the drawer to open.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_guesture_desktop_double_tap", "4").commit();
        long t = SystemClock.uptimeMillis();
        // Two taps on one point: downs at t and t + 100 ms, ups 30 ms after each, all with
        // downTime t.
        for (int i = 0; i < 2; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_DOWN, x, y, 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100 + 30, MotionEvent.ACTION_UP, x, y, 0));
        }
        assertTrue(Launcher.isAllAppsOpen);
        launcher.showWorkspace();
        // Same direct write for swipe down; the same 200 px swipe as before must now enter edit
        // mode.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_guesture_swipe_down", "8").commit();
        swipe(root, x, y - 100, y + 100);
        LauncherStartTest.idle();
        assertTrue(launcher.workspace.inEditMode);
    }

    /**
     * Down at fromY, then 20 moves 16 ms apart, each a twentieth further, so move 20 lands on toY
     * at t + 320 and the up follows at t + 340; x never changes. E.g. fromY 500, toY 200: the
     * first move is at 485.
     */
    static void swipe(View root, float x, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 20; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 20, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 340, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void twoFingerGesturesPickedInSettingsRunOnTheHome() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The controller that built the launcher, read from the shadow by reflection, so pick and
        // the settings helpers drive this same activity.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // A lifetime purchase is owned and then restored from the Prime screen the launcher
        // starts, all before any two-finger gesture is picked.
        PrimePurchaseTest.ownLifetime();
        PrimeHelper.showPrime(launcher);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(launcher).getNextStartedActivity()).setup().get().billing.restore();
        LauncherStartTest.idle();
        pick(home, "Pinch in", "None");
        pick(home, "Pinch out", "App drawer");
        pick(home, "Rotate clockwise with two fingers", "Edit mode");
        // The launcher is read back from the controller after the settings round trips.
        launcher = (Launcher) home.get();
        View root = launcher.getWindow().getDecorView();
        float[] c = HomeTouch.center(launcher.workspace);
        // Fingers start 200 px apart across the center and close to 60 apart, a pinch in; set to
        // None, it changes neither state.
        twoFingers(root, c, -100, 0, -30, 0);
        assertFalse(launcher.workspace.inEditMode);
        assertFalse(Launcher.isAllAppsOpen);
        // From 60 to 300 px apart, a pinch out, set to open the drawer.
        twoFingers(root, c, -30, 0, -150, 0);
        assertTrue(Launcher.isAllAppsOpen);
        launcher.showWorkspace();
        // Finger 0 moves from 100 px left of center to 100 px above it and finger 1 mirrors it, so
        // the pair turns a quarter turn clockwise on screen while staying 200 px apart.
        twoFingers(root, c, -100, 0, 0, -100);
        LauncherStartTest.idle();
        assertTrue(launcher.workspace.inEditMode);
    }

    /** Menu key, Launcher settings, the gesture row, the action in the chooser it opens, Back, Back. */
    static void pick(ActivityController<?> home, String row, String action) throws Exception {
        LauncherSetting setting = SettingsReturnTest.tap((Launcher) home.get(), home, "gesture", row);
        // The chooser is built from the intent the settings row started.
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        HomeTouch.tap(chooser.getWindow().getDecorView(), HomeTouch.findText(chooser.functionsList, action));
        // Picking an action must finish the chooser before the settings screen is left.
        assertTrue(chooser.isFinishing());
        SettingsReturnTest.leave(home, setting, "gesture");
    }

    /** Two fingers put down on either side of the center, at (dx, dy) and its mirror, and moved to (tx, ty) and its mirror. */
    static void twoFingers(View root, float[] c, float dx, float dy, float tx, float ty) {
        long t = SystemClock.uptimeMillis();
        // Pointer ids 0 and 1, shared by every event below.
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
        for (int i = 0; i < 2; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
        }
        // 22 events 16 ms apart: i = 0 is the first finger's down with a pointer count of 1, i = 1
        // puts pointer index 1 down, 2 to 20 are moves and 21 lifts pointer index 1. f clamps (i -
        // 1) / 19 to 0..1, so both downs sit at the start, i = 20 and 21 at the target, and i = 10
        // is 9/19 of the way.
        for (int i = 0; i <= 21; i++) {
            float f = Math.max(0, Math.min(1, (i - 1) / 19f));
            float x = dx + (tx - dx) * f, y = dy + (ty - dy) * f;
            MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
            for (int p = 0; p < 2; p++) {
                at[p] = new MotionEvent.PointerCoords();
                // Pointer 1 is pointer 0's point reflected through the center.
                at[p].x = c[0] + (p == 0 ? x : -x);
                at[p].y = c[1] + (p == 0 ? y : -y);
            }
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT
                    : i == 21 ? MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT : MotionEvent.ACTION_MOVE;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, i == 0 ? 1 : 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        MotionEvent.PointerCoords[] last = {new MotionEvent.PointerCoords()};
        last[0].x = c[0] + tx;
        last[0].y = c[1] + ty;
        // The remaining finger lifts with a pointer count of 1, at pointer 0's target point.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 360, MotionEvent.ACTION_UP, 1, ids, last, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** A shortcut maker that answers OK without the shortcut's intent: the chooser closes, the gesture keeps its action. */
    @Test
    public void shortcutWithoutIntentClosesTheChooser() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // A shortcut maker entry registered for ACTION_CREATE_SHORTCUT with the default category
        // and filled in with the launcher's own ApplicationInfo, so the chooser's shortcut list
        // can show "Maker".
        ResolveInfo maker = new ResolveInfo();
        maker.activityInfo = new ActivityInfo();
        maker.activityInfo.packageName = "com.example.maker";
        maker.activityInfo.name = "com.example.maker.MakeShortcut";
        maker.activityInfo.applicationInfo = launcher.getApplicationInfo();
        maker.nonLocalizedLabel = "Maker";
        shadowOf(launcher.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CREATE_SHORTCUT).addCategory(Intent.CATEGORY_DEFAULT), maker);
        LauncherSetting setting = SettingsReturnTest.tap(launcher, home, "gesture", "Swipe down");
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        LauncherStartTest.idle();
        chooser.shortcutsList.performItemClick(HomeTouch.findText(chooser.shortcutsList, "Maker"), 0, 0);
        // Clicking the entry starts the maker; that started intent is taken and answered with
        // RESULT_OK and only a name extra.
        Intent make = shadowOf(chooser).getNextStartedActivity();
        shadowOf(chooser).receiveResult(make, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_SHORTCUT_NAME, "Maker"));
        assertTrue(chooser.isFinishing());
    }
}
