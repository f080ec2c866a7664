package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.model.x.launcher.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppInfo;

/**
 * A placed "Default page" action and the Toolbox tool Feedback, moved out of its folder onto the page, renamed
 * through their Edit dialogs keep the new titles after a restart, the tool its icon too; OK with the title unchanged saves nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolRenameTest {
    @Test
    public void renamedToolsKeepTheirTitles() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        AddShortcutTest.pick(launcher, "Default page");
        launcher.onBackPressed();
        LauncherStartTest.idle();
        rename(launcher, HomeTouch.findText(launcher.workspace, "Default page"), "Main page");
        String row = HomeDragDropTest.row(launcher, "Main page");
        rename(launcher, HomeTouch.findText(launcher.workspace, "Main page"), null);
        assertEquals(row, HomeDragDropTest.row(launcher, "Main page"));
        PrivateFolderTest.tapTool(launcher, "Toolbox");
        launcher.onBackPressed();
        LauncherStartTest.idle();
        HomeTouch.tap(root, HomeTouch.findText(launcher.workspace, "Toolbox"));
        LauncherStartTest.idle();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        int[] free = new int[2];
        page.findVacantCell(1, free, 1);
        float[] from = HomeTouch.center(HomeTouch.findText(launcher.workspace.getOpenFolder(), "Feedback"));
        float[] to = HomeDragDropTest.cell(page, free[0], free[1]);
        int[] folder = new int[2];
        launcher.workspace.getOpenFolder().getLocationInWindow(folder);
        to[1] = Math.min(to[1], folder[1] - 2);
        // A quick move: the finger leaves the open folder in one step, to the part of the free cell above it.
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, to[0], to[1], 0));
        LauncherStartTest.idle();
        launcher.onBackPressed();
        LauncherStartTest.idle();
        rename(launcher, HomeTouch.findText(page, "Feedback"), "Report");
        int icon = centre(HomeTouch.findText(page, "Report"));
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertNotNull(HomeTouch.findText(restarted.workspace, "Main page"));
        assertEquals(icon, centre(HomeTouch.findText(restarted.workspace, "Report")));
    }

    static int centre(View icon) {
        Bitmap bitmap = ((AppInfo) icon.getTag()).icon;
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** Long-presses the icon, picks Edit in its menu, types the title (null: leaves it) and taps OK. */
    static void rename(Launcher launcher, View icon, String title) throws Exception {
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), icon);
        ((View) HomeTouch.findText(launcher.workspace.quickMenu.tracks, "Edit").getParent()).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        if (title != null) {
            ((EditText) edit.findViewById(R.id.info_edit_text)).setText(title);
        }
        HomeTouch.findText(edit.getWindow().getDecorView(), "OK").performClick();
        LauncherStartTest.idle();
    }
}
