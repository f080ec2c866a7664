/*
 * A 4x2 launcher widget that shows the current month as a day grid beside a short list of upcoming
 * calendar events. When the window becomes visible, onWindowVisibilityChanged rebuilds the grid
 * labels and calls onConfigChanged. That method checks calendar read permission when
 * LauncherUtilities.isShadowEnabled is set, then hands a CalendarEventsLoadRunnable and a
 * ScheduleListRefreshRunnable to CoroutineLauncher.execute. onMeasure derives cell and row heights
 * from the widget's size and notifies the adapters only when those heights change. loadEvents
 * swaps eventList under its own monitor, and a tap either requests permission or opens the
 * calendar app.
 */
package unnamed;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.widget.OSBasicWidget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarWidget4x2View extends OSBasicWidget implements View.OnClickListener {
    public View calendarParent;
    public TextView weekText;
    public TextView dayText;
    public TextView permissionText;
    public RecyclerView scheduleList;
    public SchedulePagesAdapter scheduleAdapter;
    /**
     * Today's day of the month, refreshed each time the window becomes visible.
     */
    public int dayOfMonth = 0;
    /**
     * Labels for the seven-column day grid: seven weekday initials first, then blank cells and day
     * numbers. onMeasure treats more than 42 entries as needing a seventh row.
     */
    public final ArrayList dayLabels = new ArrayList();
    /**
     * Holds up to five events, or one placeholder when there are none, and is replaced as a whole
     * by loadEvents.
     */
    public final ArrayList eventList = new ArrayList();
    public Typeface dateTypeface;
    public RecyclerView dayList;
    public MultiTypeListAdapter2 dayAdapter;
    /**
     * Pixel sizes computed in onMeasure; the adapters are notified only when they change.
     */
    public int dayCellWidth = 0;
    public int dayCellHeight = 0;
    public int scheduleItemHeight = 0;

    public CalendarWidget4x2View(Context context) {
        super(context, null);
    }

    /**
     * Rebinds both lists from their current data; RecyclerView adapters must be notified on the
     * main thread.
     */
    public static void refresh(CalendarWidget4x2View widget) {
        widget.scheduleAdapter.notifyDataSetChanged();
        widget.dayAdapter.notifyDataSetChanged();
    }

    /**
     * Queries events that start and end within the next seven days, sorted by start time, and
     * keeps at most five. Any exception, such as a SecurityException when calendar permission is
     * missing, is swallowed before the swap, so eventList keeps its old contents.
     */
    public static void loadEvents(CalendarWidget4x2View widget) {
        try {
            ArrayList events = new ArrayList();
            String[] selectionArgs = new String[2];
            long now = System.currentTimeMillis();
            selectionArgs[0] = "" + now;
            // 604800000 ms is seven days, so for now = 1000 the arguments are "1000" and
            // "604801000".
            selectionArgs[1] = "" + (now + 604800000L);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.set(Calendar.HOUR_OF_DAY, 8);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            String[] projection = {"title", "calendar_color", "dtstart", "dtend"};
            Cursor cursor;
            // When UiUtils.ATLEAST_O is set, the same filter and sort go through a Bundle of SQL
            // query arguments; otherwise they use the older selection and sortOrder query
            // overload.
            if (UiUtils.ATLEAST_O) {
                ContentResolver resolver = widget.getContext().getContentResolver();
                Bundle queryArgs = new Bundle();
                queryArgs.putString("android:query-arg-sql-selection", "dtstart >= ? and dtend <= ? ");
                queryArgs.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                queryArgs.putString("android:query-arg-sql-sort-order", "dtstart");
                cursor = resolver.query(CalendarContract.Events.CONTENT_URI.buildUpon().build(), projection, queryArgs,
                        null);
                // Fall back to the ColorOS calendar provider on realme devices
                if ("realme".equalsIgnoreCase(Build.BRAND) && (cursor == null || cursor.getCount() == 0)) {
                    // The empty or unusable first cursor is closed before the variable is
                    // replaced, so it is not leaked.
                    if (cursor != null) {
                        cursor.close();
                    }
                    cursor = resolver.query(Uri.parse("content://com.coloros.calendar/events").buildUpon()
                            .build(), projection, queryArgs, null);
                }
            } else {
                cursor = widget.getContext().getContentResolver()
                        .query(CalendarContract.Events.CONTENT_URI, projection, "dtstart >= ? and dtend <= ? ",
                                selectionArgs, "dtstart");
            }
            if (cursor != null) {
                // Times are shown on a 12-hour clock with English AM/PM markers, for example "9:05
                // AM".
                DateFormat format = new SimpleDateFormat("h:mm a", Locale.ENGLISH);
                while (cursor.moveToNext()) {
                    String title = cursor.getString(0);
                    String color = cursor.getString(1);
                    long start = cursor.getLong(2);
                    long end = cursor.getLong(3);
                    // All-day events get no time range
                    String time = start != end && end - start != 86400000L
                            ? format.format(new Date(start)) + " - " + format.format(new Date(end)) : null;
                    CalendarEventItem event = new CalendarEventItem();
                    event.title = title;
                    event.time = time;
                    try {
                        // calendar_color is read as a string and parsed as an int; if parsing
                        // fails, the fixed fallback value -56798 is used.
                        event.color = Integer.parseInt(color);
                    } catch (Exception e) {
                        e.printStackTrace();
                        event.color = -56798;
                    }
                    events.add(event);
                    // Because the cursor is sorted by dtstart, the loop keeps the five earliest
                    // matching events.
                    if (events.size() >= 5) {
                        break;
                    }
                }
                cursor.close();
            }
            // With no matches, a single item that carries only the localized "no events this week"
            // title is added, so the list is never empty.
            if (events.size() == 0) {
                String message = widget.getResources().getString(R.string.calendar_no_events_this_week);
                CalendarEventItem event = new CalendarEventItem();
                event.title = message;
                events.add(event);
            }
            // The list is built locally and swapped in one synchronized step, so anything that
            // locks eventList never sees a half-filled list.
            synchronized (widget.eventList) {
                widget.eventList.clear();
                widget.eventList.addAll(events);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Equal start and end colours give the container a solid white background.
        container.setStartColor(Color.WHITE);
        container.setEndColor(Color.WHITE);
        LayoutInflater.from(launcher).inflate(R.layout.widget_ios_calendar_layout4x2,
                container);
        calendarParent = findViewById(R.id.calendar_parent);
        weekText = (TextView) findViewById(R.id.calendar_week);
        dayText = (TextView) findViewById(R.id.calendar_day);
        permissionText = (TextView) findViewById(R.id.schedule_permission);

        dateTypeface = Typeface.createFromAsset(launcher.getAssets(), "fonts/Aileron-Bold.ttf");
        if (dayText != null) dayText.setTypeface(dateTypeface);
        scheduleList = (RecyclerView) findViewById(R.id.calendar_schedule);
        dayList = (RecyclerView) findViewById(R.id.calendar_day_rv);
        // Seven columns, one per weekday, match the seven initials at the start of dayLabels.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        dayAdapter = new MultiTypeListAdapter2(4, this);
        dayList.setLayoutManager(layoutManager);
        dayList.setAdapter(dayAdapter);
        LauncherUtils.findCalendarIntent(launcher.getPackageManager());
        calendarParent.setOnClickListener(this);
        scheduleAdapter = new SchedulePagesAdapter(0, this);
        scheduleList.setLayoutManager(new LinearLayoutManager(getContext()));
        scheduleList.setAdapter(scheduleAdapter);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.os_calendar);
    }

    @Override
    public final void onConfigChanged() {
        if (LauncherUtilities.isShadowEnabled) {
            int grant = getContext().checkSelfPermission(Manifest.permission.READ_CALENDAR);
            if (grant != PackageManager.PERMISSION_GRANTED) {
                if (permissionText != null) {
                    permissionText.setVisibility(View.VISIBLE);
                }
                return;
            }

            // Once permission is granted, the hint is detached from its parent and the field is
            // cleared, so later calls skip this block.
            if (permissionText != null) {
                ViewGroup p = (ViewGroup) permissionText.getParent();
                if (p != null) {
                    p.removeView(permissionText);
                    permissionText = null;
                }
            }
        }
        CoroutineLauncher.execute(new CalendarEventsLoadRunnable(29, this), new ScheduleListRefreshRunnable(14, this));
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        if (visibility == VISIBLE) {
            Calendar calendar = Calendar.getInstance();
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            if (dayText != null) dayText.setText(dayOfMonth + "");
            final String[] MONTH_NAME = {
                    "JANUARY", "FEBRUARY", "MARCH", "APRIL", "MAY", "JUNE",
                    "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"
            };
            if (month < 12) {
                weekText.setText(MONTH_NAME[month]);
            }
            // The labels are rebuilt from scratch each time: the weekday initials starting on
            // Sunday, then the month grid.
            dayLabels.clear();
            dayLabels.add("S");
            dayLabels.add("M");
            dayLabels.add("T");
            dayLabels.add("W");
            dayLabels.add("T");
            dayLabels.add("F");
            dayLabels.add("S");

            // day is the grid column (0 = Sunday) of the 1st of the month, using the 1-based
            // DAY_OF_WEEK. For example, Wednesday (4) the 10th gives (4 - 10 % 7 + 7) % 7 = 1, so
            // the 1st falls on Monday.
            int day = ((week - dayOfMonth % 7 + 7) % 7);
            int monthmax = calendar.getActualMaximum(Calendar.DATE);
            int mod = 1;
            int total = monthmax + day;
            // count is the total number of labels the loop fills up to; grid cells use indices 7
            // through count - 1.
            int count = CalendarMath.roundUp(total / 7, (total % 7 > 0) ? 1 : 0, 7, 7);
            for (int i = 7; i < count; i++) {
                // Cells before the 1st (index below day + 7) and cells after the last day are
                // blank; the rest get consecutive day numbers. With day = 1, index 7 is blank and
                // index 8 is "1".
                if (i < day + 7 || mod > monthmax) {
                    dayLabels.add("");
                } else {
                    dayLabels.add(mod + "");
                    mod++;
                }
            }
            dayAdapter.notifyDataSetChanged();
            // Each time the widget becomes visible, the permission check runs again and a new
            // event load is scheduled.
            onConfigChanged();
        }
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final void onClick(View view) {
        // The READ_CALENDAR request uses request code 3002, and this widget is stored on the
        // launcher while the request is pending. When permission is not needed, the calendar
        // intent is launched and any exception is ignored.
        if (LauncherUtilities.isShadowEnabled && launcher.checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            launcher.requestPermissions(new String[]{Manifest.permission.READ_CALENDAR}, 3002);
            launcher.pendingPermissionWidget = this;
        } else {
            try {
                Intent launchIntent = LauncherUtils.findCalendarIntent(launcher.getPackageManager());
                launcher.startActivity(launchIntent);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        int min = Math.min(lp.width, lp.height);
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        int itemHeight = lp.height;
        int itemWidth = lp.width;
        View parent = this;
        // Walks up through at most six ancestors, starting with this view's own params. It stops
        // at the first CellLayout.LayoutParams or when the parent chain ends.
        for (int i = 0; i < 6; i++) {
            if (layoutParams instanceof CellLayout.LayoutParams) {
                break;
            }
            parent = (ViewGroup) parent.getParent();
            if (parent == null) {
                break;
            }
            layoutParams = parent.getLayoutParams();
        }
        // With dp spans known, the calendar block is sized as two span rows tall and four span
        // columns wide. For example, lp.height 400 with spanYDp 4 gives 400 / 4 * 2 = 200; a width
        // of 800 with spanXDp 4 and lp.width 760 gives 200 * 4 - 40 = 760.
        if (spanXDp > 0 && spanYDp > 0) {
            itemHeight = lp.height / spanYDp * 2;
            int w = View.MeasureSpec.getSize(widthMeasureSpec) / spanXDp;
            itemWidth = w * 4 - (View.MeasureSpec.getSize(widthMeasureSpec) - lp.width);
            min = Math.min(itemHeight, itemWidth);
        } else if (layoutParams instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams itemParams = (CellLayout.LayoutParams) layoutParams;
            itemHeight = lp.height / itemParams.cellVSpan * 2;
            itemWidth = lp.width / itemParams.cellHSpan * 4;
            min = Math.min(itemHeight, itemWidth);
        }
        // The calendar block is measured exactly first, so weekText's measured height below is up
        // to date.
        calendarParent.measure(View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
        int dayLastHeight = dayCellHeight;
        // Day cells take 90% of half the block width, split over seven columns; itemWidth 760
        // gives (int)(0.9 * 380 / 7) = 48.
        dayCellWidth = (int) (0.9 * (itemWidth / 2) / 7.0);
        double v = itemHeight * 0.88;
        // The grid rows share 88% of the block height minus the month header. More than 42 labels
        // (the weekday row plus six weeks) means 7 rows; otherwise 6. For example, height 200 with
        // a header of 26 gives (176 - 26) / 6 = 25.
        double occupyHeight = v - weekText.getMeasuredHeight();
        dayCellHeight = (int) (occupyHeight / (dayLabels.size() > 42 ? 7 : 6));
        int scheduleLast = scheduleItemHeight;
        // Each schedule row gets a third of the 88% height.
        scheduleItemHeight = (int) (v / 3.0d);
        // Comparing with the previous sizes keeps repeated measure passes from rebinding every
        // cell.
        if (dayLastHeight != dayCellHeight) {
            if (dayAdapter != null) {
                dayAdapter.notifyDataSetChanged();
            }
        }
        if (scheduleItemHeight != scheduleLast) {
            if (scheduleAdapter != null) {
                scheduleAdapter.notifyDataSetChanged();
            }
        }
    }
}
