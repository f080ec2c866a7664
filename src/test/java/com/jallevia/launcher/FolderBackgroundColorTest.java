/*
 * Covers the open folder's "Background color" menu entry. Each test starts from a reset state,
 * creates a folder of Gallery and Notes with FolderCreateTest.create and opens it. Without the
 * is_purchased preference the entry starts PrimeActivityShow and shows no dialog; with it, an
 * AlertDialog holding a ColorPickerLayout appears, and its positive button stores the colour in
 * ThemePrefs and paints the folder. The second test drags the value bar past both ends and checks
 * that hue and saturation survive.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.android.colorpicker.ColorPickerLayout;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.ThemePrefs;

/** The open folder's menu entry "Background color" asks for prime, then paints the folder with the picked colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FolderBackgroundColorTest {
    @Before
    public void newAppState() {
        // Borrows SettingsRowsTest's setup so both tests begin from the same reset state.
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void menuEntryPaintsTheFolder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        FolderIcon icon = FolderCreateTest.create(launcher, "Gallery", "Notes");
        launcher.openFolder(icon);
        pick(icon.folder);
        assertEquals(PrimeActivityShow.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // No dialog at all proves the picker was not shown alongside the prime screen.
        assertNull(ShadowDialog.getLatestDialog());

        // commit writes synchronously, so the flag is in place before the next pick reads it.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        pick(icon.folder);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        FolderOpenTest.findAll(dialog.getWindow().getDecorView(), ColorPickerLayout.class).get(0).setColor(0xff3366cc);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LauncherStartTest.idle();
        assertEquals(0xff3366cc, ThemePrefs.getFolderBackgroundColor(launcher));
        // Checked both in ThemePrefs and in the folder's fillPaint, so the stored value and the
        // live drawing agree.
        assertEquals(0xff3366cc, icon.folder.fillPaint.getColor());
    }

    /** The value slider dragged to its end and back keeps the picked hue and saturation. */
    @Test
    public void valueDraggedToZeroAndBackKeepsTheHue() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        FolderIcon icon = FolderCreateTest.create(launcher, "Gallery", "Notes");
        launcher.openFolder(icon);
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("is_purchased", true).commit();
        pick(icon.folder);
        LauncherStartTest.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ColorPickerLayout picker = FolderOpenTest.findAll(root, ColorPickerLayout.class).get(0);
        // 0xff3366cc in HSV: r 51, g 102, b 204; max 204, min 51, delta 153, so saturation 153/204
        // = 0.75, value 204/255 = 0.8 and hue 60 * ((51 - 102) / 153 + 4) = 220.
        picker.setColor(0xff3366cc);
        int[] at = new int[2];
        picker.valueBar.getLocationInWindow(at);
        // The touch row is the vertical middle of the value bar, in window coordinates to match
        // the decor view's events.
        float y = at[1] + picker.valueBar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down at 80% of the bar's width, then a move 50 pixels left of its start to push value to
        // its low end, then 50 pixels past its right end, where the lift happens, so value ends at
        // its top.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + picker.valueBar.getWidth() * 0.8f, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, at[0] - 50, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, at[0] + picker.valueBar.getWidth() + 50, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, at[0] + picker.valueBar.getWidth() + 50, y, 0));
        HomeTouch.tap(root, dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        LauncherStartTest.idle();
        float[] hsv = new float[3];
        Color.colorToHSV(ThemePrefs.getFolderBackgroundColor(launcher), hsv);
        // Expected hue and saturation are those of 0xff3366cc with only value raised from 0.8 to
        // 1, within 2 degrees, 0.02 and 0.01.
        assertEquals(220f, hsv[0], 2f);
        assertEquals(0.75f, hsv[1], 0.02f);
        assertEquals(1f, hsv[2], 0.01f);
    }

    /**
     * Opens the folder's menu popup and clicks each row whose text is "Background color", building
     * rows afresh with getView and passing the adapter's item id; with no such row nothing is
     * clicked and the caller's checks fail.
     */
    static void pick(Folder folder) {
        folder.menuButton.performClick();
        ListView menu = folder.menuButton.popupWindow.getListView();
        for (int i = 0; i < menu.getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if ("Background color".contentEquals(((TextView) row).getText())) {
                menu.performItemClick(row, i, menu.getAdapter().getItemId(i));
            }
        }
    }
}
