/*
 * Shows a month calendar as a launcher widget. It has a week label and a seven-column grid: one
 * header row of weekday letters, then the days of the current month. Each time the window becomes
 * visible, the grid contents are rebuilt from the current date. onMeasure sizes a square calendar
 * panel from the widget's span and divides it into cells. The adapter is notified when the cell
 * size changes or refreshTheme runs. refreshTheme tints the panel background and the week label
 * from the app's surface and primary colors. A click on the panel tries to open a calendar
 * activity.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.Calendar;

public final class CalendarWidget extends OSBasicWidget implements View.OnClickListener {
    public View calendarParent;
    public TextView weekLabel;
    public RecyclerView dayRecyclerView;
    public GridItemAdapter dayAdapter;
    /**
     * Day of the month of the current date; refreshed on each visible pass.
     */
    public int dayOfMonth = 0;
    /**
     * Holds the seven weekday letters, then one string per grid slot: a day number, or an empty
     * string for a blank slot before the 1st or after the last day.
     */
    public final ArrayList cells = new ArrayList();
    /**
     * leadingBlanks starts at 0 and daysInMonth at 28 until the first visible pass sets real
     * values; getCalendarRowCount reads both while measuring.
     */
    public int leadingBlanks = 0;
    public int daysInMonth = 28;
    /**
     * Set in onMeasure from the panel size, minus padding and the week label.
     */
    public int cellWidth = 0, cellHeight = 0;
    public float dayTextSize = 0;

    public CalendarWidget(Context context) {
        super(context, null);
    }

    /**
     * Rounds (leadingBlanks + daysInMonth) up to whole weeks, with at least one, then adds the
     * header row; e.g. 3 blanks and 31 days gives (3 + 31 + 6) / 7 = 5 weeks, so 6 rows.
     */
    private int getCalendarRowCount() {
        int cc = (leadingBlanks + daysInMonth + 6) / 7;
        if (cc < 1) cc = 1;
        return cc + 1;
    }

    @Override
    public final void initViews() {
        super.initViews();
        container.setStartColor(Color.TRANSPARENT);
        container.setEndColor(Color.TRANSPARENT);
        LayoutInflater.from(launcher).inflate(R.layout.os26_calendar_only_2x2, container);

        calendarParent = findViewById(R.id.calendar_parent);
        weekLabel = findViewById(R.id.calendar_week);
        dayRecyclerView = findViewById(R.id.calendar_day_rv);
        // Seven columns, so each row of cells is one week, Sunday first, matching the S M T W T F
        // S headers.
        dayRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        dayAdapter = new GridItemAdapter(2, this);
        dayRecyclerView.setAdapter(dayAdapter);

        calendarParent.setOnClickListener(this);

        // Queued on the view's message queue, so it runs after initViews returns.
        post(new PreviewTask(21, this));
    }

    @Override
    public final boolean isCustomizable() {
        return true;
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.os_calendar);
    }

    @Override
    public final void updateLabelVisibility() {
        super.updateLabelVisibility();
        refreshTheme();
    }

    @Override
    public final void onConfigChanged() {

    }

    @Override
    public final void onBindContext(LauncherIconCache iconCache) {
        refreshTheme();
    }

    /**
     * Each color is applied only when the model reports it as set and the view exists; the adapter
     * is then notified so that day cells rebind.
     */
    public final void refreshTheme() {
        AppListModel provider = AppListModel.from(this);
        if (provider != null) {
            if (!AppListModel.isUnset((Integer)provider.surfaceColor)) {
                if (calendarParent != null) {
                    Drawable bg = calendarParent.getBackground();
                    if (bg != null) {
                        int color = provider.getColor(0, "surface");
                        bg = UiUtils.tintDrawable(getContext(), bg, color);
                        calendarParent.setBackground(bg);
                    }
                }
            }
            if (!AppListModel.isUnset((Integer)provider.primaryColor)) {
                if (weekLabel != null) {
                    int color = provider.getColor(0, "primary");
                    weekLabel.setTextColor(color);
                }
            }
            if (dayAdapter != null) {
                dayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // Any exception from resolving or starting the calendar intent is caught and ignored, so
        // the click then does nothing.
        try {
            launcher.startActivity(LauncherUtils.findCalendarIntent(launcher.getPackageManager()));
        } catch (Exception e) {

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams lp0 = container.getLayoutParams();
        // Fallback size: the smaller of the container's layout width and height; it is used when
        // no span information is found.
        int sz = Math.min(lp0.width, lp0.height);
        ViewGroup vg = this;
        int cc = 0;
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Walks up at most six ancestors looking for the CellLayout layout params that carry the
        // widget's cell spans; it stops early at a null parent.
        while (cc < 6 && !(lp instanceof CellLayout.LayoutParams)) {
            vg = (ViewGroup)vg.getParent();
            if (vg == null) {
                break;
            }
            lp = vg.getLayoutParams();
            cc++;
        }
        // Two cells' worth of size; e.g. height 400 with spanYDp 4 gives 200, and width spec 800
        // with spanXDp 4 and container width 600 gives 400 - (800 - 600) = 200, so sz is 200.
        if (spanXDp > 0 && spanYDp > 0) {
            sz = Math.min((lp0.height / spanYDp) * 2, MeasureSpec.getSize(widthMeasureSpec) / spanXDp * 2 - (MeasureSpec.getSize(widthMeasureSpec) - lp0.width));
        } else if (lp instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams clp = (CellLayout.LayoutParams)lp;
            sz = Math.min((lp0.height / clp.cellVSpan) * 2, (lp0.width / clp.cellHSpan) * 2);
        }
        // The panel is forced to an exact sz square; the week label may use up to sz, and its
        // measured height is removed from the grid's height below.
        calendarParent.measure(MeasureSpec.makeMeasureSpec(sz, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(sz, MeasureSpec.EXACTLY));
        weekLabel.measure(MeasureSpec.makeMeasureSpec(sz, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(sz, MeasureSpec.AT_MOST));
        int weekLabelHeight = weekLabel.getMeasuredHeight();
        int pw = sz - calendarParent.getPaddingLeft() - calendarParent.getPaddingRight();
        // Negative sizes from large padding are clamped to 0, so the cell sizes are never
        // negative.
        int ph = sz - calendarParent.getPaddingTop() - calendarParent.getPaddingBottom() - weekLabelHeight;
        if (pw < 0) pw = 0;
        if (ph < 0) ph = 0;
        int cellHeight0 = cellHeight, cellWidth0 = cellWidth;
        cellWidth = pw / 7;
        // E.g. sz 200, padding 10 on every side and a 30-pixel label give pw 180 and ph 150, so
        // cells of 25 by 150 / 6 = 25 with six rows.
        cellHeight = ph / getCalendarRowCount();
        // Day text is 70% of the smaller cell side but no larger than 12sp converted to pixels.
        dayTextSize = Math.min(Math.min(cellWidth, cellHeight) * 0.7f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
        // The adapter is rebound only when a cell dimension actually changed, so repeated measure
        // passes do not rebind every item.
        if (cellHeight0 != cellHeight || cellWidth0 != cellWidth) {
            if (dayAdapter != null) {
                dayAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        if (visibility == VISIBLE) {
            Calendar calendar = Calendar.getInstance();
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            cells.clear();
            cells.add("S");
            cells.add("M");
            cells.add("T");
            cells.add("W");
            cells.add("T");
            cells.add("F");
            cells.add("S");
            // Weekday of the 1st, with Sunday as 0: e.g. the 10th on a Wednesday (DAY_OF_WEEK 4)
            // gives (4 - 3 + 7) % 7 = 1, so the 1st is a Monday with one leading blank; the added
            // 7 keeps the value non-negative.
            leadingBlanks = (dayOfWeek - dayOfMonth % 7 + 7) % 7;
            daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Seven header cells plus the rows needed for the month
            int totalCells = ArithmeticUtils.mulAdd((daysInMonth + leadingBlanks) / 7, (daysInMonth + leadingBlanks) % 7 > 0 ? 1 : 0, 7, 7);
            // Index 7 is the first slot after the header. Slots before 7 + leadingBlanks and slots
            // after the last day get empty strings; e.g. with one blank, slot 8 holds "1".
            for (int i = 7, day = 1; i < totalCells; i++) {
                if (i < 7 + leadingBlanks || day > daysInMonth) {
                    cells.add("");
                } else {
                    cells.add(day + "");
                    day++;
                }
            }
            // Runs only on a VISIBLE change; other visibility values leave the cells as they were.
            dayAdapter.notifyDataSetChanged();
        }
        super.onWindowVisibilityChanged(visibility);
    }

}
