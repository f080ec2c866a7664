/*
 * Checks the other calendar widgets against fake providers that reuse the stub methods of
 * CalendarWidget4x2Test.Events and replace only query. The widget helper builds the day and month
 * widgets from CalendarWidgets$ names, and they are placed side by side on screen 1. The sidebar
 * CalendarWidget2 is looked up in the launcher's window after start: once only to check it is
 * there, and once to read a daily repeating event. Each test starts from a cleared
 * LauncherAppState.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import com.jallevia.launcher.widget.CustomWidgetRegistry;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.CalendarWidget2;
import unnamed.LauncherAppState;

/** The day calendar widget and the month calendar widget show their content on a page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarWidgetsTest {
    @Before
    public void reset() {
        LauncherAppState.INSTANCE.value = null;
    }

    public static class DayEvents extends CalendarWidget4x2Test.Events {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            long t = System.currentTimeMillis();
            // The values, matched to the projection by position, are a title, a start now, an end
            // 30 minutes later, a 0 and a colour given as an int rather than as text.
            c.addRow(new Object[] {"Standup", t, t + 1800000L, 0, 0xFF0000FF});
            return c;
        }
    }

    @Test
    public void dayAndMonthWidgetsShowOnAPage() throws Exception {
        Activity launcher = LauncherStartTest.start();
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(DayEvents.class, "com.android.calendar");
        CellLayout page = ((Launcher) launcher).workspace.getScreenWithId(1);
        View day = widget(launcher, "OSCalendarWidget");
        View month = widget(launcher, "OSCalendarOnlyWidget");
        // The day widget takes the first two columns; the month widget takes the next two, under a
        // different id.
        page.addViewToCellLayout(day, -1, 9, new CellLayout.LayoutParams(0, 2, 2, 2), false);
        page.addViewToCellLayout(month, -1, 10, new CellLayout.LayoutParams(2, 2, 2, 2), false);
        LauncherStartTest.idle();
        List<String> shownDay = new ArrayList<>();
        LauncherStartTest.collect(day, shownDay);
        List<String> shownMonth = new ArrayList<>();
        LauncherStartTest.collect(month, shownMonth);
        // Saves a screenshot for inspection only.
        LauncherStartTest.save(month, new java.io.File("target/start/calendar-month.png"));
        assertTrue(shownDay.toString(), shownDay.contains("Standup"));
        // Day 28 exists in every month, so the month grid must show it whatever today is.
        assertTrue(shownMonth.toString(), shownMonth.contains("28"));
    }

    @Test
    public void sidebarCalendarStartsWithPermission() throws Exception {
        // Granted before start, since the sidebar is built while the launcher starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        Activity launcher = LauncherStartTest.start();
        LauncherStartTest.idle();
        // The sidebar calendar must be in the window, and starting with the permission must not
        // have ended the activity.
        assertTrue(FlipWidgetSheetTest.find(launcher.getWindow().getDecorView(), CalendarWidget2.class) != null && !launcher.isFinishing());
    }

    /** A daily event of one hour, begun yesterday at 09:00, read with its duration as the provider gives it. */
    public static class DailyEvents extends CalendarWidget4x2Test.Events {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            Calendar start = Calendar.getInstance();
            // Yesterday at 09:00:00.000 local time, so the daily rule also gives an occurrence
            // today at 09:00.
            start.add(Calendar.DAY_OF_MONTH, -1);
            start.set(Calendar.HOUR_OF_DAY, 9);
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            // The end is 0, and the duration PT1H gives the length: 09:00 plus one hour is the
            // 09:00 - 10:00 range expected below.
            c.addRow(new Object[] {"Gym", "-16776961", start.getTimeInMillis(), 0L, "FREQ=DAILY", "PT1H"});
            return c;
        }
    }

    @Test
    public void sidebarCalendarShowsTheEndOfADailyEvent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        // Set up before start, so the sidebar built at start queries this provider.
        Robolectric.setupContentProvider(DailyEvents.class, "com.android.calendar");
        Activity launcher = LauncherStartTest.start();
        LauncherStartTest.idle();
        View calendar = FlipWidgetSheetTest.find(launcher.getWindow().getDecorView(), CalendarWidget2.class);
        List<String> shown = new ArrayList<>();
        // The load can take several looper passes, so the view is read again, up to 50 times,
        // until Gym appears.
        for (int i = 0; i < 50 && !shown.contains("Gym"); i++) {
            LauncherStartTest.idle();
            shown.clear();
            LauncherStartTest.collect(calendar, shown);
        }
        // Expects the occurrence's times in 24-hour form.
        assertTrue(shown.toString(), shown.contains("Gym") && shown.contains("09:00 - 10:00"));
    }

    private static View widget(Activity launcher, String name) {
        // The name goes after $ to form the nested class name that the registry is asked for.
        return CustomWidgetRegistry.getInstance().getWidget(new ComponentName(launcher,
                "com.jallevia.launcher.widget.CalendarWidgets$" + name)).createView(launcher);
    }
}
