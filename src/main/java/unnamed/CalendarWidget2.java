/*
 * Calendar card widget that shows the current month as a seven-column day grid and lists up to
 * five of a day's events. When the window becomes visible, onWindowVisibilityChanged rebuilds the
 * grid labels and calls onConfigChanged, which passes local midnight to loadEvents. loadEvents
 * checks calendar permission, then launches a DeferredTask through CoroutineLauncher.
 * loadScheduleEvents queries the calendar providers, expands recurring rules and swaps the result
 * into scheduleItems under that list's lock. onMeasure fixes the card at cardHeight, which
 * initViews measures once, and derives the day-cell and schedule-row sizes from it.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.widget.OSBasicWidget;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public final class CalendarWidget2 extends OSBasicWidget implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0 ;
    /**
     * Day of month (1-31) from Calendar.DAY_OF_MONTH, set together with selectedDate each time the
     * window becomes visible.
     */
    public int todayDate = 0 ;
    public int selectedDate = 0 ;
    /**
     * Grid contents as strings: seven weekday letters first, then one entry per grid slot holding
     * a day number or an empty string for padding; onMeasure uses its size to pick the row count.
     */
    public final ArrayList weekdayLabels = new ArrayList(   ) ;
    public TextView weekLabel ;
    public TextView dayLabel ;
    /**
     * Events for the loaded day; loadScheduleEvents replaces its contents while holding this
     * list's own monitor.
     */
    public final ArrayList scheduleItems = new ArrayList(   ) ;
    public Typeface calendarTypeface ;
    public View calendarParent ;
    public RecyclerView scheduleList ;
    public RecyclerView dayGrid ;
    public GridItemAdapter dayAdapter ;
    public ConfigListAdapter scheduleAdapter ;
    public TextView permissionView ;
    /**
     * Fixed card height in pixels: initViews stores the container's unconstrained measured height,
     * setContainerHeight can override it, and onMeasure forces this exact height.
     */
    public int cardHeight ;
    /**
     * Width of one day cell, the day grid's measured width divided by its seven columns.
     */
    public int dayCellWidth = 0 ;
    /**
     * Height of one day cell, recomputed in every onMeasure pass from the container height.
     */
    public int dayCellHeight = 0 ;
    /**
     * Schedule row height, 88% of the container height split over four rows.
     */
    public int weekRowHeight = 0 ;

    public CalendarWidget2(Context context ) {
        super ( context , null  ) ;
    }

    /**
     * Builds the event list for the day starting at dateTimestamp (milliseconds, passed as local
     * midnight by onConfigChanged) and publishes it into widget.scheduleItems. Rows come from the
     * Events provider, plus the ColorOS provider on Realme devices. Empty titles are skipped, a
     * recurring event keeps only an occurrence on that day, and no more than five items are kept
     * in total. Any exception thrown before the final swap ends the call silently and leaves the
     * previous items in place.
     */
    public static void loadScheduleEvents(CalendarWidget2 widget, long dateTimestamp ) {
        try {
            ArrayList tempItems = new ArrayList(   ) ;
            String startOfDay = "" + dateTimestamp ;
            // The day window is [dateTimestamp, dateTimestamp + 86400000 ms], one day in
            // milliseconds.
            String endOfDay = "" + ( dateTimestamp + 86400000L ) ;
            // Keeps rows whose rrule differs from the literal "0", and rows lying fully inside the
            // day window. In SQL a NULL rrule never passes the first test, so plain events get in
            // only through the date range.
            String selection = "rrule != ? or (dtstart >= ? and dtend <= ? )" ;
            String[] selectionArgs = new String[]{ "0", startOfDay, endOfDay } ;
            Calendar filterCal = Calendar.getInstance(   ) ;
            filterCal.setTime ( new Date (   )  ) ;
            filterCal.set ( 11, 8 ) ;
            filterCal.set ( 12, 0 ) ;
            filterCal.set ( 13, 0 ) ;
            filterCal.set ( 14, 0 ) ;
            // This column order fixes the cursor indices 0-5 read below.
            String[] projection = new String[]{ "title", "calendar_color", "dtstart", "dtend", "rrule", "duration" } ;
            Cursor eventCursor = null ;
            Cursor realmeCursor = null ;
            // On API 30 and later the selection, its arguments and the title sort order go into a
            // Bundle under the platform's SQL query-argument keys. Older releases pass the same
            // values to the classic five-argument query.
            if (LauncherUtilities.isApi30OrLater) {
                ContentResolver resolver = widget.getContext(   ).getContentResolver(   ) ;
                Bundle queryArgs = new Bundle(   ) ;
                queryArgs.putString ( "android:query-arg-sql-selection", selection ) ;
                queryArgs.putStringArray ( "android:query-arg-sql-selection-args", selectionArgs ) ;
                queryArgs.putString ( "android:query-arg-sql-sort-order", "title" ) ;
                eventCursor = resolver.query ( CalendarContract.Events.CONTENT_URI.buildUpon (   ).build (   ), projection, queryArgs, null ) ;
                // Realme devices also keep events in the ColorOS calendar provider
                if ("realme".equalsIgnoreCase(Build.BRAND)) {
                    realmeCursor = resolver.query ( Uri.parse ( "content://com.coloros.calendar/events" ).buildUpon (   ).build (   ), projection, queryArgs, null ) ;
                }
            } else {
                eventCursor = widget.getContext(   ).getContentResolver(   ).query ( CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, "title" ) ;
            }
            // A null cursor skips only this source; the other cursor is still read.
            if (eventCursor != null) {
                SimpleDateFormat timeFormatter = new SimpleDateFormat ( "HH:mm", Locale.ENGLISH ) ;
                while (true) {
                    if (!eventCursor.moveToNext(   )) {
                        break ;
                    }
                    String title = eventCursor.getString ( 0 ) ;
                    String color = eventCursor.getString ( 1 ) ;
                    long start = eventCursor.getLong ( 2 ) ;
                    long end = eventCursor.getLong ( 3 ) ;
                    String rrule = eventCursor.getString ( 4 ) ;
                    String duration = eventCursor.getString ( 5 ) ;
                    SimpleDateFormat dateFormatter = new SimpleDateFormat ( "yyyy-MM-dd-HH:mm", Locale.ENGLISH ) ;
                    dateFormatter.format ( new Date ( start )  ) ;
                    if (TextUtils.isEmpty ( title )) {
                        continue ;
                    }
                    ScheduleItem item = null ;
                    // Recurring event: the rule is expanded from the event's own start and
                    // advanced to dateTimestamp. Only an occurrence inside the day window is kept,
                    // and its time replaces the stored dtstart.
                    if (!TextUtils.isEmpty ( rrule )) {
                        try {
                            RRuleParser parser = new RRuleParser ( rrule ) ;
                            RecurrenceSet recurrence = parser.createRecurrenceSet ( new DateTimeValue ( start )  ) ;
                            recurrence.advanceTo ( dateTimestamp ) ;
                            if (recurrence.nextMillis == Long.MIN_VALUE) {
                                continue ;
                            }
                            long nextStart = recurrence.next ( ).getMillis ( ) ;
                            Date dayStart = new Date ( dateTimestamp ) ;
                            dayStart.setHours ( 0 ) ;
                            // dayEnd is the hour-zeroed dateTimestamp plus one day. For a midnight
                            // timestamp it is the next midnight, so an occurrence at 09:00 passes
                            // and one on the following morning is skipped.
                            long dayEnd = dayStart.getTime (   ) + 86400000L ;
                            if (nextStart < dateTimestamp || nextStart > dayEnd) {
                                continue ;
                            }
                            start = nextStart ;
                            String timeText = null ;
                            // The end time is start plus the parsed duration in seconds. For
                            // example, a 09:00 start with "PT1H" gives 3600 s and the text "09:00
                            // - 10:00"; without a duration the item gets no time text.
                            if (TextUtils.isEmpty ( duration ) == false) {
                                int durSec = parseDurationSeconds ( duration ) ;
                                timeText = timeFormatter.format ( new Date ( start )  ) + " - " + timeFormatter.format ( new Date ( ( durSec * 1000L ) + start )  ) ;
                            }
                            item = new ScheduleItem ( title, timeText, color, start ) ;
                        } catch (ParseException e) {
                            continue ;
                        }
                    } else {
                        String timeText = null ;
                        // Time text appears only for an event that starts after dateTimestamp and
                        // has a nonzero length other than exactly one day. An event starting at
                        // midnight or spanning 24 hours is listed by title alone.
                        if (start > dateTimestamp && start != end && end - start != 86400000L) {
                            timeText = timeFormatter.format ( new Date ( start )  ) + " - " + timeFormatter.format ( new Date ( end )  ) ;
                        }
                        item = new ScheduleItem ( title, timeText, color, start ) ;
                    }
                    tempItems.add ( item ) ;
                    // Stops reading this cursor once five items are held.
                    if (tempItems.size (   ) >= 5) {
                        break ;
                    }
                }
                eventCursor.close (   ) ;
            }
            // Same handling for the ColorOS rows, except the limit is checked before adding, so
            // the combined list still never exceeds five items.
            if (realmeCursor != null) {
                SimpleDateFormat timeFormatter = new SimpleDateFormat ( "HH:mm", Locale.ENGLISH ) ;
                while (true) {
                    if (!realmeCursor.moveToNext(   )) {
                        break ;
                    }
                    String title = realmeCursor.getString ( 0 ) ;
                    String color = realmeCursor.getString ( 1 ) ;
                    long start = realmeCursor.getLong ( 2 ) ;
                    long end = realmeCursor.getLong ( 3 ) ;
                    String rrule = realmeCursor.getString ( 4 ) ;
                    String duration = realmeCursor.getString ( 5 ) ;
                    SimpleDateFormat dateFormatter = new SimpleDateFormat ( "yyyy-MM-dd-HH:mm", Locale.ENGLISH ) ;
                    if (TextUtils.isEmpty ( title )) {
                        continue ;
                    }
                    ScheduleItem item = null ;
                    if (!TextUtils.isEmpty ( rrule )) {
                        try {
                            RRuleParser parser = new RRuleParser ( rrule ) ;
                            RecurrenceSet recurrence = parser.createRecurrenceSet ( new DateTimeValue ( start )  ) ;
                            recurrence.advanceTo ( dateTimestamp ) ;
                            if (recurrence.nextMillis == Long.MIN_VALUE) {
                                continue ;
                            }
                            long nextStart = recurrence.next ( ).getMillis ( ) ;
                            Date dayStart = new Date ( dateTimestamp ) ;
                            dayStart.setHours ( 0 ) ;
                            long dayEnd = dayStart.getTime (   ) + 86400000L ;
                            if (nextStart < dateTimestamp || nextStart > dayEnd) {
                                continue ;
                            }
                            start = nextStart ;
                            String timeText = null ;
                            if (TextUtils.isEmpty ( duration ) == false) {
                                int durSec = parseDurationSeconds ( duration ) ;
                                timeText = timeFormatter.format ( new Date ( start )  ) + " - " + timeFormatter.format ( new Date ( ( durSec * 1000L ) + start )  ) ;
                            }
                            item = new ScheduleItem ( title, timeText, color, start ) ;
                        } catch (ParseException e) {
                            continue ;
                        }
                    } else {
                        String timeText = null ;
                        if (start > dateTimestamp && start != end && end - start != 86400000L) {
                            timeText = timeFormatter.format ( new Date ( start )  ) + " - " + timeFormatter.format ( new Date ( end )  ) ;
                        }
                        item = new ScheduleItem ( title, timeText, color, start ) ;
                    }
                    if (tempItems.size (   ) >= 5) {
                        break ;
                    }
                    tempItems.add ( item ) ;
                }
                realmeCursor.close (   ) ;
            }
            // With no events, one placeholder item holding only the no-events string is stored,
            // and a different UI-thread task is posted than when events exist.
            if (tempItems.size (   ) == 0) {
                String emptyText = widget.getResources(   ).getString ( R.string.calendar_no_events_today ) ;
                ScheduleItem emptyItem = new ScheduleItem (   ) ;
                emptyItem.title = emptyText ;
                tempItems.add ( emptyItem ) ;
                widget.launcher.runOnUiThread ( new TaskRunnable7 ( 27, widget )  ) ;
            } else {
                widget.launcher.runOnUiThread ( new PreviewPostTask ( 4, widget )  ) ;
            }
            // Items are sorted in the temporary list before publishing.
            Collections.sort ( tempItems, new EventComparator ( 3 )  ) ;
            // clear and addAll run under the list's monitor, so a reader synchronized on it sees
            // either the whole old set or the whole new set.
            synchronized (widget.scheduleItems) {
                widget.scheduleItems.clear(   ) ;
                widget.scheduleItems.addAll ( tempItems ) ;
            }
        } catch (Exception e) {

        }
    }

    // Parses a duration such as "P1DT2H30M" or "P3600S" into seconds
    public static int parseDurationSeconds(String durationStr ) {
        int totalSeconds = 0 ;
        // Strings shorter than three characters return 0. A null string throws
        // NullPointerException here, which is why callers check for emptiness first.
        if (durationStr.length(   ) >= 3) {
            if (durationStr.startsWith ( "P" )) {
                durationStr = durationStr.substring ( 1 ) ;
            }
            int days = 0 ;
            int weeks = 0 ;
            int hours = 0 ;
            int minutes = 0 ;
            int seconds = 0 ;
            try {
                // With a T present, a day count may sit directly before it (68 is the char code of
                // 'D'). A string ending in T returns the days alone; otherwise parsing continues
                // on the time part after T.
                int tIndex = durationStr.indexOf ( "T" ) ;
                if (tIndex >= 0) {
                    int idx = tIndex - 1 ;
                    if (idx >= 0 && durationStr.charAt ( idx ) == 68) {
                        days = Integer.parseInt (durationStr.substring ( 0, idx )  ) ;
                    }
                    if (tIndex == durationStr.length(   ) - 1) {
                        return days * 24 * 60 * 60 ;
                    }
                    durationStr = durationStr.substring ( tIndex + 1 ) ;
                } else {
                    // Without a T, days are read up to D. If D is the last character the string is
                    // left as is, and the later unit searches find nothing more.
                    int dIndex = durationStr.indexOf ( "D" ) ;
                    if (dIndex > 0) {
                        days = Integer.parseInt (durationStr.substring ( 0, dIndex )  ) ;
                        if (dIndex != durationStr.length(   ) - 1) {
                            durationStr = durationStr.substring ( dIndex + 1 ) ;
                        }
                    }
                }
                // Each unit is read from the start of the remaining string up to its letter, then
                // the string is cut just past that letter. A unit that is absent, or whose letter
                // sits at index 0, stays 0.
                int wIndex = durationStr.indexOf ( "W" ) ;
                if (wIndex > 0) {
                    weeks = Integer.parseInt (durationStr.substring ( 0, wIndex )  ) ;
                    if (wIndex != durationStr.length(   ) - 1) {
                        durationStr = durationStr.substring ( wIndex + 1 ) ;
                    }
                }
                int hIndex = durationStr.indexOf ( "H" ) ;
                if (hIndex > 0) {
                    hours = Integer.parseInt (durationStr.substring ( 0, hIndex )  ) ;
                    if (hIndex != durationStr.length(   ) - 1) {
                        durationStr = durationStr.substring ( hIndex + 1 ) ;
                    }
                }
                int mIndex = durationStr.indexOf ( "M" ) ;
                if (mIndex > 0) {
                    minutes = Integer.parseInt (durationStr.substring ( 0, mIndex )  ) ;
                    if (mIndex != durationStr.length(   ) - 1) {
                        durationStr = durationStr.substring ( mIndex + 1 ) ;
                    }
                }
                int sIndex = durationStr.indexOf ( "S" ) ;
                if (sIndex > 0) {
                    seconds = Integer.parseInt (durationStr.substring ( 0, sIndex )  ) ;
                }
            } catch (Exception e) {
                e.printStackTrace (   ) ;
            }
            // Weeks and days are folded into hours, then minutes, then seconds: "P1DT2H30M" gives
            // ((1*24+2)*60+30)*60 = 95400 s.
            totalSeconds = seconds + ( ( ( ( ( ( weeks * 7 ) + days ) * 24 ) + hours ) * 60 ) + minutes ) * 60 ;
        }
        return totalSeconds ;
    }

    @Override // com.jallevia.widget.OSBasicWidget
    public final void initViews() {
        // The base widget is set up first; container and iconView, used below, come from it.
        super.initViews (   ) ;
        this.container.setStartColor ( -1 ) ;
        this.container.setEndColor ( -1 ) ;
        this.container.setRadius ( getResources(   ).getDimensionPixelSize ( R.dimen.card_round_corner ) ) ;
        // The layout is inflated into the container, then measured with two UNSPECIFIED specs (0)
        // so that its natural height becomes cardHeight.
        LayoutInflater.from ( this.launcher ).inflate ( R.layout.widget_ios_calendar_layout4x2, this.container ) ;
        this.container.measure ( 0, 0 ) ;
        this.cardHeight = this.container.getMeasuredHeight (   ) ;
        this.calendarParent = findViewById ( R.id.calendar_parent ) ;
        this.weekLabel = ( TextView ) findViewById ( R.id.calendar_week ) ;
        this.dayLabel = ( TextView ) findViewById ( R.id.calendar_day ) ;
        this.permissionView = ( TextView ) findViewById ( R.id.schedule_permission ) ;
        this.calendarTypeface = Typeface.createFromAsset ( this.launcher.getAssets(   ), "fonts/Aileron-Bold.ttf" ) ;
        if (this.dayLabel != null) {
            this.dayLabel.setTypeface ( this.calendarTypeface ) ;
        }
        this.scheduleList = ( RecyclerView ) findViewById ( R.id.calendar_schedule ) ;
        this.dayGrid = ( RecyclerView ) findViewById ( R.id.calendar_day_rv ) ;
        // Seven columns, one for each weekday.
        GridLayoutManager gridLayout = new GridLayoutManager ( 7 ) ;
        this.dayAdapter = new GridItemAdapter ( 3, this ) ;
        this.dayGrid.setLayoutManager ( gridLayout ) ;
        this.dayGrid.setAdapter ( this.dayAdapter ) ;
        this.scheduleAdapter = new ConfigListAdapter ( 5, this ) ;
        LinearLayoutManager scheduleLayout = new LinearLayoutManager ( getContext ( ) ) ;
        this.scheduleList.setLayoutManager ( scheduleLayout ) ;
        this.scheduleList.setAdapter ( this.scheduleAdapter ) ;
        // 8 is View.GONE, which hides the base widget's icon.
        this.iconView.setVisibility ( 8 ) ;
        // Tapping the permission prompt goes to onClick, which either requests calendar access or
        // opens a calendar app.
        this.permissionView.setOnClickListener ( this ) ;
    }

    @Override // com.jallevia.widget.OSBasicWidget
    public String getTitle() {
        return getResources(   ).getString ( R.string.os_calendar ) ;
    }

    @Override // com.jallevia.widget.OSBasicWidget
    public final void onConfigChanged() {
        // Dividing and multiplying by 1000 drops the milliseconds, which the hour, minute and
        // second setters below leave untouched, so the result is exactly local midnight.
        Date today = new Date ( System.currentTimeMillis(   ) / 1000L * 1000L ) ;
        // The time of day is reset to midnight before the timestamp is passed on.
        today.setHours ( 0 ) ;
        today.setMinutes ( 0 ) ;
        today.setSeconds ( 0 ) ;
        loadEvents ( today.getTime (   )  ) ;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view ) {
        // When isShadowEnabled is set and READ_CALENDAR is not granted (0 is PERMISSION_GRANTED),
        // the launcher requests it with code 3002 and records this widget as permissionRequester
        // instead of opening the calendar.
        if (LauncherUtilities.isShadowEnabled && this.launcher.checkSelfPermission ( "android.permission.READ_CALENDAR" ) != 0) {
            this.launcher.requestPermissions ( new String[]{ "android.permission.READ_CALENDAR" }, 3002 ) ;
            this.launcher.permissionRequester = this ;
            return ;
        }
        // Otherwise the calendar app found by LauncherUtils is started; a failure to start it is
        // ignored.
        try {
            this.launcher.startActivity ( LauncherUtils.findCalendarIntent ( this.launcher.getPackageManager(   )  )  ) ;
        } catch (Exception e) {
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec ) {
        // The incoming height spec is replaced by an EXACTLY spec of cardHeight, so the card keeps
        // its fixed height whatever the parent offers.
        super.onMeasure ( widthMeasureSpec, View.MeasureSpec.makeMeasureSpec ( this.cardHeight, View.MeasureSpec.EXACTLY )  ) ;
        int imageSize = getMeasuredHeight(   ) ;
        int width = getMeasuredWidth(   ) ;
        FrameLayout.LayoutParams frameParams = ( FrameLayout.LayoutParams ) this.container.getLayoutParams(   ) ;
        frameParams.height = imageSize ;
        // The container spans the measured width minus horizontal padding and takes the measured
        // height.
        frameParams.width = ( width - getPaddingLeft(   ) ) - getPaddingRight(   ) ;
        frameParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL ;
        int widthSpec = View.MeasureSpec.makeMeasureSpec ( frameParams.width, View.MeasureSpec.EXACTLY ) ;
        ViewGroup.LayoutParams containerParams = this.container.getLayoutParams(   ) ;
        int containerHeight = containerParams.height ;
        int prevDayHeight = this.dayCellHeight ;
        int prevDayWidth = this.dayCellWidth ;
        float density = Resources.getSystem(   ).getDisplayMetrics(   ).density ;
        // This is the grid height left after a 24 dp margin and the month label. At density 2, a
        // 400 px container with a 40 px label leaves 400 - 48 - 40 = 312 px.
        int availableHeight = ( containerHeight - ( ( int ) ( 24.0f * density ) ) ) - this.weekLabel.getMeasuredHeight(   ) ;
        // More than 42 labels (six rows of seven) means seven rows including the weekday header,
        // otherwise six. For example, 312 px over six rows gives 52 px cells.
        int rows = this.weekdayLabels.size(   ) > 42 ? 7 : 6 ;
        this.dayCellHeight = availableHeight / rows ;
        int heightSpec = frameParams.height ;
        containerParams.height = heightSpec ;
        this.calendarParent.getLayoutParams(   ).height = heightSpec ;
        int heightMeasureSpecValue = View.MeasureSpec.makeMeasureSpec ( heightSpec, View.MeasureSpec.EXACTLY ) ;
        // Container and calendarParent are measured at the final exact size before the day grid's
        // width is read.
        this.container.measure ( widthSpec, heightMeasureSpecValue ) ;
        this.calendarParent.measure ( widthSpec, heightMeasureSpecValue ) ;
        this.dayCellWidth = this.dayGrid.getMeasuredWidth(   ) / 7 ;
        int prevListHeight = this.weekRowHeight ;
        // Four schedule rows share 88% of the height: 400 px gives (int)(400 * 0.88 / 4) = 88 px.
        this.weekRowHeight = ( int ) ( ( ( double ) containerParams.height ) * 0.88d / 4.0 ) ;
        // The day adapter's e() is called only when the cell size differs from the previous pass;
        // the schedule adapter's e() is called only when the row height changed.
        if (prevDayHeight != this.dayCellHeight || prevDayWidth != this.dayCellWidth) {
            androidx.recyclerview.widget.g adapter = this.dayAdapter ;
            if (adapter != null) {
                adapter.e (   ) ;
            }
        }
        if (this.weekRowHeight != prevListHeight) {
            androidx.recyclerview.widget.g adapter = this.scheduleAdapter ;
            if (adapter != null) {
                adapter.e (   ) ;
            }
        }
        // Final size is the full measured width with the container's height.
        setMeasuredDimension ( width, containerParams.height ) ;
    }

    @Override // android.view.View
    public final void onWindowVisibilityChanged(int visibility ) {
        // Only becoming visible refreshes the grid and the events; super is still called for every
        // visibility change.
        if (visibility == View.VISIBLE) {
            Calendar calendar = Calendar.getInstance(   ) ;
            // Fields 5, 2 and 7 are DAY_OF_MONTH, MONTH (0-based) and DAY_OF_WEEK (1 is Sunday).
            int today = calendar.get ( 5 ) ;
            this.selectedDate = today ;
            this.todayDate = today ;
            int month = calendar.get ( 2 ) ;
            int dayOfWeek = calendar.get ( 7 ) ;
            if (this.dayLabel != null) {
                this.dayLabel.setText ( "" + this.todayDate ) ;
            }
            String[] months = new String[]{ "JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER" } ;
            // Guards the 12-entry array; the month text is always English upper case.
            if (month < 12) {
                this.weekLabel.setText ( months[month] ) ;
            }
            // Labels are rebuilt from scratch, starting with seven weekday letters beginning on
            // Sunday for the header row.
            this.weekdayLabels.clear(   ) ;
            this.weekdayLabels.add ( "S" ) ;
            this.weekdayLabels.add ( "M" ) ;
            this.weekdayLabels.add ( "T" ) ;
            this.weekdayLabels.add ( "W" ) ;
            this.weekdayLabels.add ( "T" ) ;
            this.weekdayLabels.add ( "F" ) ;
            this.weekdayLabels.add ( "S" ) ;
            // Weekday of the first day of the month, used to pad the grid
            int offset = ( ( ( 7 + dayOfWeek ) - ( this.todayDate % 7 ) ) % 7 ) ;
            // Example of the offset above: the 15th falling on a Thursday (DAY_OF_WEEK 5) gives (7
            // + 5 - 1) % 7 = 4 blank cells, so day 1 lands in the Thursday column.
            int totalDays = calendar.getActualMaximum ( 5 ) ;
            int totalCells = totalDays + offset ;
            int rows = ( totalCells % 7 ) > 0 ? 1 : 0 ;
            int totalGridCells = ArithmeticUtils.mulAdd ( totalCells / 7, rows, 7, 7 ) ;
            int currentDay = 1 ;
            // Cells start at 7 because the first seven labels are the header. Cells before 7 +
            // offset and after the month's last day get empty strings; the rest get consecutive
            // day numbers.
            for (int cell = 7 ; cell < totalGridCells ; cell++) {
                if (cell < 7 + offset || currentDay > totalDays) {
                    this.weekdayLabels.add ( "" ) ;
                } else {
                    this.weekdayLabels.add ( currentDay + "" ) ;
                    currentDay++ ;
                }
            }
            // After the labels change, the day adapter's e() is called, then events are reloaded
            // for today.
            this.dayAdapter.e (   ) ;
            onConfigChanged(   ) ;
        }
        super.onWindowVisibilityChanged ( visibility ) ;
    }

    public final void loadEvents(long dateTimestamp ) {
        // Permission is checked only when isShadowEnabled is set; without that flag, loading
        // always goes ahead.
        if (LauncherUtilities.isShadowEnabled) {
            boolean granted = getContext(   ).checkSelfPermission ( "android.permission.READ_CALENDAR" ) == 0 ;
            View permissionView = this.permissionView ;
            // Not granted: the prompt is shown (0 is View.VISIBLE) and nothing is loaded, so the
            // previous schedule stays.
            if (!granted) {
                if (permissionView != null) {
                    permissionView.setVisibility ( 0 ) ;
                }
                return ;
            }
            // Granted: the prompt is removed from its parent and the field is cleared, so later
            // calls skip this step. If it has no parent, the field is kept.
            View tV = this.permissionView ;
            if (tV != null) {
                ViewGroup parent = ( ViewGroup ) tV.getParent(   ) ;
                if (parent != null) {
                    parent.removeView ( this.permissionView ) ;
                    this.permissionView = null ;
                }
            }
        }
        // Loading continues through CoroutineLauncher, with a DeferredTask carrying the timestamp
        // and a TaggedCallback for this widget.
        CoroutineLauncher.launch(new DeferredTask(1, dateTimestamp, this), new TaggedCallback(20, this));
    }

    /**
     * Overrides the height measured in initViews; onMeasure uses the new value on its next pass.
     */
    public void setContainerHeight(int height ) {
        this.cardHeight = height ;
    }
}
