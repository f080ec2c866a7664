/*
 * Tests the launcher's own widgets from placement through moving, removal, resizing and the resize
 * frame. row and spans read a widget's saved screen, cell and spans from the favorites table,
 * matching the end of appWidgetProvider. placed finds a widget's view on page id 1 by the inner
 * class name of its provider. dropped places the compose widget and drops it back to raise the
 * frame, and framed looks for that frame in the drag layer. Every test first runs
 * SettingsRowsTest's newAppState.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AppWidgetItem;
import unnamed.LauncherModel;

/** Own widgets placed from the widget list take a long press: the battery widget moves to another cell, the clock goes on Remove, and a restart keeps both; a resizable one dropped back is resized by its frame, which Back and Home take off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetLongPressTest {
    static String row(Context context, String provider) {
        // LIKE with a leading % matches any provider ending in the given text. Only the first
        // matching row is read, and null means none matched.
        try (Cursor c = context.getContentResolver().query(LauncherModel.favoritesUri(), new String[] {"screen", "cellX", "cellY"}, "appWidgetProvider LIKE ?", new String[] {"%" + provider}, null)) {
            // The result reads as screen id, then cellX,cellY, e.g. "1/2,2".
            return c.moveToNext() ? c.getLong(0) + "/" + c.getInt(1) + "," + c.getInt(2) : null;
        }
    }

    static String spans(Context context, String provider) {
        try (Cursor c = context.getContentResolver().query(LauncherModel.favoritesUri(), new String[] {"spanX", "spanY"}, "appWidgetProvider LIKE ?", new String[] {"%" + provider}, null)) {
            // The result reads as spanX by spanY, e.g. "4x3", or null when no row matches.
            return c.moveToNext() ? c.getInt(0) + "x" + c.getInt(1) : null;
        }
    }

    static View placed(Launcher launcher, String provider) {
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        for (int i = 0; i < page.getShortcutsAndWidgets().getChildCount(); i++) {
            View child = page.getShortcutsAndWidgets().getChildAt(i);
            // The name must follow a $, so only inner-class providers match, and only on their
            // whole last segment.
            if (child.getTag() instanceof AppWidgetItem && ((AppWidgetItem) child.getTag()).provider.getClassName().endsWith("$" + provider)) {
                return child;
            }
        }
        return null;
    }

    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void placedWidgetsMoveAndGo() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The home window has the focus on a device; Robolectric gives it none.
        launcher.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        // A long press on a widget-list cell places that widget; the battery widget and then the
        // clock are placed.
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$BatteryWidget", 0).performLongClick();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$OSClockWidget", 0).performLongClick();
        // Back closes the widget list so the placed widgets can be dragged on the page.
        launcher.onBackPressed();
        LauncherStartTest.idle();
        View root = launcher.getWindow().getDecorView();
        CellLayout page = launcher.workspace.getScreenWithId(1L);
        int[] at = new int[2];
        int[] center = new int[2];
        page.getLocationInWindow(at);
        // center, as this call leaves it, is added to the page's window position to give the drop
        // point. The saved row must then read cell 2,2 on screen 1.
        page.J(2, 2, 2, 2, center);
        HomeTouch.longPressAndDrag(root, placed(launcher, "BatteryWidget"), at[0] + center[0], at[1] + center[1]);
        LauncherStartTest.idle();
        assertEquals("1/2,2", row(launcher, "BatteryWidget"));
        // A drag onto the delete target must remove both the saved row and the view.
        HomeTouch.longPressAndDrag(root, placed(launcher, "OSClockWidget"), launcher.searchDropTargetBar.deleteTarget);
        LauncherStartTest.idle();
        assertNull(row(launcher, "OSClockWidget"));
        assertNull(placed(launcher, "OSClockWidget"));

        // A new Launcher built from the same intent loads the widgets from storage again.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) placed(restarted, "BatteryWidget").getLayoutParams();
        assertEquals("2,2", lp.cellX + "," + lp.cellY);
        assertNull(placed(restarted, "OSClockWidget"));
    }

    /** The 4 x 4 analog clock placed from the widget list is kept as 4 x 4 cells. */
    @Test
    public void placedFourByFourClockKeepsItsSize() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$OSClockWidget4x4", 0).performLongClick();
        LauncherStartTest.idle();
        // 4x4 is read from the saved row, so this checks what was stored, not just the view.
        assertEquals("4x4", spans(launcher, "OSClockWidget4x4"));
    }

    /** The Galaxy style weather placed from the widget list takes its 4 columns, not fewer than its minimum. */
    @Test
    public void placedGalaxyWeatherTakesFourColumns() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, "$GalaxyS8WeatherWidget", 0).performLongClick();
        LauncherStartTest.idle();
        // The saved row must read 4 columns by 1 row.
        assertEquals("4x1", spans(launcher, "GalaxyS8WeatherWidget"));
    }

    /** A resizable widget dropped back on its page gets a frame: its right edge dragged two cells in makes the widget and its row 2 wide, and dragged three cells out stops at the last column. */
    @Test
    public void droppedWidgetResizesByItsFrame() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View root = launcher.getWindow().getDecorView();
        View widget = dropped(launcher);
        CellLayout page = (CellLayout) widget.getParent().getParent();
        float[] at = HomeTouch.center(widget);
        float edge = at[0] + widget.getWidth() / 2f;
        // The right edge, half the widget's width right of its centre, is dragged two cell widths
        // left. That shrinks the span to 2, and the saved row follows at 2x3.
        HomePageSwipeTest.swipe(root, edge, edge - 2 * page.getCellWidth(), at[1]);
        LauncherStartTest.idle();
        assertEquals(2, ((CellLayout.LayoutParams) widget.getLayoutParams()).cellHSpan);
        assertEquals("2x3", spans(launcher, ".ComposeWidget"));
        edge = HomeTouch.center(widget)[0] + widget.getWidth() / 2f;
        // Growing 2 columns by 3 would give 5, which passes the last column, so the span must stop
        // at 4.
        HomePageSwipeTest.swipe(root, edge, edge + 3 * page.getCellWidth(), at[1]);
        LauncherStartTest.idle();
        assertEquals(4, ((CellLayout.LayoutParams) widget.getLayoutParams()).cellHSpan);
        assertEquals("4x3", spans(launcher, ".ComposeWidget"));
    }

    /** The 4x3 compose widget placed from the widget list, long-pressed on its page and dropped back where it was. */
    static View dropped(Launcher launcher) throws Exception {
        View root = launcher.getWindow().getDecorView();
        // The window is given focus here too, before the long presses.
        root.getViewRootImpl().windowFocusChanged(true);
        launcher.workspace.getChildAt(0).performLongClick();
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        FlipWidgetSheetTest.cell(launcher.widgetsContainer, ".ComposeWidget", 0).performLongClick();
        launcher.onBackPressed();
        LauncherStartTest.idle();
        float[] middle = HomeTouch.center(launcher.workspace);
        // Swipes left across the workspace, from 1.5 to 0.5 times its centre x, to move to the
        // page the widget is then looked for on.
        HomePageSwipeTest.swipe(root, middle[0] * 1.5f, middle[0] / 2, middle[1]);
        LauncherStartTest.idle();
        // The current page is searched, and the last child tagged AppWidgetItem is kept. widget
        // stays null if no child has that tag.
        ViewGroup widgets = ((CellLayout) launcher.workspace.getChildAt(launcher.workspace.getCurrentPage())).getShortcutsAndWidgets();
        View widget = null;
        for (int i = 0; i < widgets.getChildCount(); i++) {
            widget = widgets.getChildAt(i).getTag() instanceof AppWidgetItem ? widgets.getChildAt(i) : widget;
        }
        float[] at = HomeTouch.center(widget);
        // A long press and drag onto the widget's own centre drops it where it was, which must
        // raise the resize frame.
        HomeTouch.longPressAndDrag(root, widget, at[0], at[1]);
        LauncherStartTest.idle();
        return widget;
    }

    static boolean framed(Launcher launcher) {
        for (int i = 0; i < launcher.dragLayer.getChildCount(); i++) {
            // The resize frame is a child of the drag layer, so finding one there means a widget
            // is framed.
            if (launcher.dragLayer.getChildAt(i) instanceof WidgetResizeFrame) {
                return true;
            }
        }
        return false;
    }

    /** The frame of a dropped widget goes off with Back, and, dropped again, with Home. */
    @Test
    public void backAndHomeTakeTheFrameOff() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        View widget = dropped(launcher);
        assertTrue(framed(launcher));
        // Back goes through the key path, not onBackPressed, and must take the frame off.
        HomeMenuKeyTest.key(launcher, KeyEvent.KEYCODE_BACK);
        assertFalse(framed(launcher));
        float[] at = HomeTouch.center(widget);
        HomeTouch.longPressAndDrag(launcher.getWindow().getDecorView(), widget, at[0], at[1]);
        LauncherStartTest.idle();
        assertTrue(framed(launcher));
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        // Pausing, delivering a new home intent and resuming mirrors a Home press on the running
        // launcher, and the frame must be gone afterwards.
        home.pause().newIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).resume();
        assertFalse(framed(launcher));
    }
}
