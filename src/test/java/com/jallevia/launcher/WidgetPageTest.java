/*
 * Enters edit mode with a long press on the first page, swipes left with raw touch events sent to
 * the decor view, then opens the widget list and long-presses the 4x2 calendar cell. The favorites
 * table is read directly, and a second Launcher built from the first one's intent must show the
 * calendar view on the screen with the stored id.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.jallevia.launcher.widget.WidgetCell;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CalendarWidget4x2View;
import unnamed.LauncherModel;

/** A widget placed from the widget list on edit mode's new empty page (the third) is stored on that page as screen 2, not the placeholder -201, and is there after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPageTest {
    @Test
    public void widgetIsStoredOnThePageItWasPlacedOn() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.workspace.getChildAt(0).performLongClick();
        LauncherStartTest.idle();
        View root = launcher.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // The swipe starts at x 280, and each of the ten moves, 16 ms apart, shifts 26 px left, so
        // the last move reaches 280 - 10 * 26 = 20, where the up event lands at 176 ms.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 280, 120, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 280 - i * 26, 120, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, 20, 120, 0));
        LauncherStartTest.idle();
        // Index 2 is the third page, and the widget is placed on whatever page this is, so a swipe
        // that lands elsewhere would make the later screen checks test the wrong page.
        assertEquals(2, launcher.workspace.getNextPage());
        launcher.findViewById(com.model.x.launcher.R.id.widget_button).performClick();
        LauncherStartTest.idle();
        List<WidgetCell> cells = new ArrayList<>();
        WidgetPickerTest.cells(launcher.widgetsContainer, cells);
        for (WidgetCell cell : cells) {
            // Cells without provider info are skipped before the class name is read, the provider
            // is matched by its nested-class suffix, and every matching cell is long-pressed.
            if (cell.item.providerInfo != null && cell.item.providerInfo.provider.getClassName().endsWith("$OSCalendar4x2Widget")) {
                cell.performLongClick();
            }
        }
        LauncherStartTest.idle();
        // Only the screen column of widget rows (itemType 7) is fetched, and only the first row is
        // read.
        try (Cursor c = launcher.getContentResolver().query(LauncherModel.favoritesUri(), new String[] {"screen"}, "itemType=7", null, null)) {
            c.moveToFirst();
            assertEquals(2L, c.getLong(0));
        }
        launcher.onBackPressed();
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        // The stored id 2 is looked up as a screen id; the first child of that screen's container
        // is the widget's host view, whose own first child must be the calendar view.
        View placed = restarted.workspace.getScreenWithId(2L).getShortcutsAndWidgets().getChildAt(0);
        assertEquals(CalendarWidget4x2View.class, ((android.view.ViewGroup) placed).getChildAt(0).getClass());
    }
}
