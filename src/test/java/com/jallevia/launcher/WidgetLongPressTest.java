package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppWidgetItem;
import unnamed.LauncherModel;

/** Own widgets placed from the widget list take a long press: the battery widget moves to another cell, the clock goes on Remove, and a restart keeps both. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetLongPressTest {
    static String row(Context context, String provider) {
        try (Cursor c = context.getContentResolver().query(LauncherModel.favoritesUri(), new String[] {"screen", "cellX", "cellY"}, "appWidgetProvider LIKE ?", new String[] {"%" + provider}, null)) {
            return c.moveToNext() ? c.getLong(0) + "/" + c.getInt(1) + "," + c.getInt(2) : null;
        }
    }

    static View placed(Launcher launcher, String provider) {
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            View child = page.getShortcutsAndWidgets().getChildAt(i);
            if (child.getTag() instanceof AppWidgetItem && ((AppWidgetItem) child.getTag()).provider.getClassName().endsWith("$" + provider)) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void placedWidgetsMoveAndGo() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The home window has the focus on a device; Robolectric gives it none.
        launcher.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$BatteryWidget", 0).performLongClick();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$OSClockWidget", 0).performLongClick();
        launcher.onBackPressed();
        LauncherStartTest.idle();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        int[] at = new int[2];
        int[] center = new int[2];
        page.getLocationInWindow(at);
        page.J(2, 2, 2, 2, center);
        HomeTouch.longPressAndDrag(root, placed(launcher, "BatteryWidget"), at[0] + center[0], at[1] + center[1]);
        LauncherStartTest.idle();
        assertEquals("1/2,2", row(launcher, "BatteryWidget"));
        HomeTouch.longPressAndDrag(root, placed(launcher, "OSClockWidget"), launcher.searchDropTargetBar.deleteTarget);
        LauncherStartTest.idle();
        assertNull(row(launcher, "OSClockWidget"));
        assertNull(placed(launcher, "OSClockWidget"));

        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) placed(restarted, "BatteryWidget").getLayoutParams();
        assertEquals("2,2", lp.cellX + "," + lp.cellY);
        assertNull(placed(restarted, "OSClockWidget"));
    }
}
