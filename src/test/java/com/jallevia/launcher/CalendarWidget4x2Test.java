/*
 * Serves fake events through a content provider registered under the com.android.calendar
 * authority, and builds the 4x2 calendar widget from the custom widget registry onto screen 1. The
 * first test grants calendar read access before the widget loads and checks the colour and time
 * parsed for each event. The second places the widget without access, taps it, and then hands the
 * grant to the launcher through onRequestPermissionsResult. Before each test the shared
 * LauncherAppState instance is cleared, so state does not carry over.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CalendarEventItem;
import unnamed.CalendarWidget4x2View;
import unnamed.LauncherAppState;

/** The 4x2 calendar widget lists the week's events from the calendar provider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarWidget4x2Test {
    @Before
    public void reset() {
        LauncherAppState.INSTANCE.value = null;
    }

    /**
     * Public and static so Robolectric can create it; the providers in CalendarWidgetsTest reuse
     * its stub methods.
     */
    public static class Events extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Values are matched to the projection's columns by position: a title, a colour as
            // text, a start and an end.
            MatrixCursor c = new MatrixCursor(projection);
            // Starts an hour from now, so both events fall in the coming week.
            long t = System.currentTimeMillis() + 3600000L;
            // -16776961 is 0xFF0000FF as a signed int, and the widget must parse it back to that;
            // this event lasts 30 minutes.
            c.addRow(new Object[] {"Standup", "-16776961", t, t + 1800000L});
            // A colour given by name; the end is one day after the start, and the test expects no
            // time text for it.
            c.addRow(new Object[] {"Holiday", "red", t, t + 86400000L});
            return c;
        }

        /**
         * Only query serves data; the other methods are inert stubs.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void weekWidgetListsCalendarEvents() throws Exception {
        Activity launcher = LauncherStartTest.start();
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Registered after start but before the widget is built, so the widget reads from it.
        Robolectric.setupContentProvider(Events.class, "com.android.calendar");
        CalendarWidget4x2View view = (CalendarWidget4x2View) CustomWidgetRegistry.getInstance().getWidget(
                new ComponentName(launcher, "com.jallevia.launcher.widget.CalendarWidgets$OSCalendar4x2Widget")).createView(launcher);
        ((Launcher) launcher).workspace.getScreenWithId(1).addViewToCellLayout(view, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        // Lets the widget finish loading before its event list is read.
        LauncherStartTest.idle();
        CalendarEventItem standup = (CalendarEventItem) view.eventList.get(0);
        CalendarEventItem holiday = (CalendarEventItem) view.eventList.get(1);
        assertEquals(0xFF0000FF, standup.color);
        // A short event shows a start - end range.
        assertTrue(standup.time.contains(" - "));
        // The named colour must come out as this value.
        assertEquals(-56798, holiday.color);
        assertNull(holiday.time);
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(view, shown);
        assertTrue(shown.toString(), shown.contains("Standup"));
    }

    /** Placed without calendar access, a tap asks for it; once granted the widget drops its prompt and lists the events. */
    @Test
    public void grantedAccessReachesTheWidget() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        Robolectric.setupContentProvider(Events.class, "com.android.calendar");
        CalendarWidget4x2View view = (CalendarWidget4x2View) CustomWidgetRegistry.getInstance().getWidget(
                new ComponentName(launcher, "com.jallevia.launcher.widget.CalendarWidgets$OSCalendar4x2Widget")).createView(launcher);
        launcher.workspace.getScreenWithId(1).addViewToCellLayout(view, -1, 9, new CellLayout.LayoutParams(0, 2, 4, 2), false);
        LauncherStartTest.idle();
        // Without access, a tap must request READ_CALENDAR with code 3002 while the prompt text
        // stays visible.
        HomeTouch.tap(launcher.getWindow().getDecorView(), view);
        assertEquals(3002, shadowOf(launcher).getLastRequestedPermission().requestCode);
        assertEquals(View.VISIBLE, view.permissionText.getVisibility());
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // The grant is delivered by calling the launcher's callback by hand, with 0 meaning
        // granted.
        launcher.onRequestPermissionsResult(3002, new String[] {Manifest.permission.READ_CALENDAR}, new int[] {0});
        LauncherStartTest.idle();
        // The prompt view is not just hidden but dropped, so the field becomes null.
        assertNull(view.permissionText);
        // Both rows from the provider are now loaded.
        assertEquals(2, view.eventList.size());
    }
}
