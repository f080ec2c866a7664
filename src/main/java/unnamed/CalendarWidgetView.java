/*
 * Widget that shows today's weekday, the day of the month and up to three of today's calendar
 * instances. initViews builds a vertical column of two text views above a weighted RecyclerView
 * backed by MultiTypeListAdapter2; clicking the column runs the calendar intent found by
 * FeatureChecks. refresh re-reads the date and the calendar provider, swaps the results into
 * scheduleItems and notifies the adapter. It runs from the constructor and on every configuration
 * change.
 */
package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class CalendarWidgetView extends OSBasicWidget {
    public final ArrayList scheduleItems = new ArrayList();
    public final int[] primaryColors = {0xffffe9e6, 0xffe6f0ff, 0xffe8f6ea};
    public final int[] secondaryColors = {0xffff5b4a, 0xff3d8bff, 0xff34c759};
    public int scheduleHeight;
    public Typeface typeface;
    public TextView weekText;
    public TextView dayText;
    public RecyclerView scheduleList;
    public MultiTypeListAdapter2 scheduleAdapter;

    public CalendarWidgetView(Context context) {
        super(context, null);
        // refresh checks weekText and scheduleAdapter for null, so it works whether or not
        // initViews has run by this point.
        refresh();
    }

    @Override
    public final void initViews() {
        super.initViews();
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 8 dp rounded to pixels; for example, density 2.75 gives 22 px on each side.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        this.weekText = new TextView(context);
        this.dayText = new TextView(context);
        this.dayText.setTextSize(24.0f);
        this.typeface = Typeface.DEFAULT_BOLD;
        this.dayText.setTypeface(this.typeface);
        this.scheduleList = new RecyclerView(context);
        this.scheduleList.setLayoutManager(new LinearLayoutManager(context));
        this.scheduleAdapter = new MultiTypeListAdapter2(3, this);
        this.scheduleList.setAdapter(this.scheduleAdapter);
        root.addView(this.weekText);
        root.addView(this.dayText);
        // Zero height with weight 1 gives the list all the vertical space left below the two text
        // views.
        root.addView(this.scheduleList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        root.setOnClickListener(new ActionClickListener2(2, this, FeatureChecks.findCalendarIntent(context.getPackageManager())));
        this.container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.os_calendar);
    }

    @Override
    public final void onConfigChanged() {
        refresh();
    }

    public final void refresh() {
        Calendar calendar = Calendar.getInstance();
        if (this.weekText != null) {
            // "EEEE" gives the full weekday name in the default locale.
            this.weekText.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.getTime()));
            this.dayText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }
        ArrayList items = new ArrayList();
        // Without READ_CALENDAR the provider is not queried, and only the placeholder row is
        // shown.
        if (getContext().checkSelfPermission(Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            // Truncates the time to local midnight so the window starts at the beginning of today.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long start = calendar.getTimeInMillis();
            Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
            ContentUris.appendId(builder, start);
            // The Instances URI takes begin and end millis as path segments; the window ends
            // 86,400,000 ms (24 hours) after start.
            ContentUris.appendId(builder, start + 86400000L);
            // Column indexes used below: 0 is the title, 1 begin, 2 end, 3 the all-day flag and 4
            // the display color.
            String[] projection = {CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN, CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.DISPLAY_COLOR};
            DateFormat format = android.text.format.DateFormat.getTimeFormat(getContext());
            // Rows are sorted by begin time, so the rows read are the day's earliest. A null
            // cursor is allowed: try-with-resources skips closing a null resource, and the loop
            // condition ends at once.
            try (Cursor cursor = getContext().getContentResolver().query(builder.build(), projection, null, null, CalendarContract.Instances.BEGIN)) {
                // The size check caps the list at three rows; later rows are never read.
                while (cursor != null && cursor.moveToNext() && items.size() < 3) {
                    // All-day instances get a null time; others get "begin - end" in the user's
                    // 12- or 24-hour time format.
                    String time = cursor.getInt(3) != 0 ? null : format.format(new Date(cursor.getLong(1))) + " - " + format.format(new Date(cursor.getLong(2)));
                    // The color int is stored as its decimal string.
                    items.add(new NumericPair(cursor.getString(0), time, String.valueOf(cursor.getInt(4))));
                }
            } catch (Exception e) {
                // Any failure is only logged, and rows read before it are kept.
                e.printStackTrace();
            }
        }
        if (items.isEmpty()) {
            // Adds a placeholder row with color "0" so the list is never empty.
            items.add(new NumericPair(getResources().getString(R.string.calendar_no_events_this_week), null, "0"));
        }
        // The list is built in a local first, then copied into scheduleItems in place, and the
        // adapter is notified only when it exists.
        this.scheduleItems.clear();
        this.scheduleItems.addAll(items);
        if (this.scheduleAdapter != null) {
            this.scheduleAdapter.notifyDataSetChanged();
        }
    }
}
