/*
 * The cell texts come from the widget's calendar day list. b reports its size, k makes a centered
 * TextView cell inside a plain ViewHolder, and i styles and fills a cell on each bind. Because i
 * reads the widget's current settings every time, changes appear on the next bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.widget.ComposeWidgetView;

/**
 * Cells of a compose widget's month calendar: seven weekday letters, then the days. Cells take the
 * widget's cell size, text size, colors and typeface; today's cell gets the day background.
 */
public final class CalendarAdapter extends androidx.recyclerview.widget.g {
    public final ComposeWidgetView widget;
    public final Context context;

    public CalendarAdapter(ComposeWidgetView widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public final int b() {
        return this.widget.getCalendarDayList().size();
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        TextView cell = new TextView(this.context);
        cell.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public final void i(androidx.recyclerview.widget.o holder, int position) {
        ComposeWidgetView widget = this.widget;
        TextView cell = (TextView) holder.itemView;
        int size = widget.getCalendarItemSize();
        // Cells are squares of the widget's item size, reset on every bind.
        cell.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        String text = widget.getCalendarDayList().get(position);
        cell.setText(text);
        // A size of zero or less keeps the TextView's current size. Likewise, a null color or
        // typeface leaves whatever the cell already had, possibly from an earlier bind.
        if (widget.getCalendarItemTextSize() > 0) {
            cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, widget.getCalendarItemTextSize());
        }
        if (widget.calendarDayTextColor != null) {
            cell.setTextColor(widget.calendarDayTextColor);
        }
        if (widget.getCalendarDayTypeface() != null) {
            cell.setTypeface(widget.getCalendarDayTypeface());
        }
        Drawable today = widget.getCalendarDayBgDrawable();
        // Positions 0..6 hold the weekday letters, so only day cells can match. A cell matches
        // when its text equals today's day number, for example "5" on the 5th.
        boolean isToday = position >= 7 && text.equals(String.valueOf(widget.getCalendarDayOfMonth()));
        // newDrawable gives each highlighted cell its own drawable instead of one shared instance.
        // All other cells get null, which clears a highlight left on a recycled holder.
        cell.setBackground(isToday && today != null && today.getConstantState() != null ? today.getConstantState().newDrawable() : null);
        // The selected state follows the same check, so recycled cells are reset here too.
        cell.setSelected(isToday);
    }
}
