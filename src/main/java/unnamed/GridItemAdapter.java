/*
 * Adapter that shows calendar cells as centered text views. With kind 2 it lists a
 * CalendarWidget's cells; with any other kind it lists a CalendarWidget2's weekday labels. Binding
 * sizes each cell from the widget and selects the cell whose text equals today's day number.
 */
package unnamed;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class GridItemAdapter extends RecyclerView.Adapter<GridItemAdapter.CellHolder> {
    public final int kind;
    public final Object widget;

    public GridItemAdapter(int kind, Object widget) {
        this.kind = kind;
        this.widget = widget;
    }

    /**
     * The widget is cast according to kind, so kind must match the widget's real class or the cast
     * throws.
     */
    private List cells() {
        return this.kind == 2 ? ((CalendarWidget) this.widget).cells : ((CalendarWidget2) this.widget).weekdayLabels;
    }

    @Override
    public int getItemCount() {
        return cells().size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        return new CellHolder(cell);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        TextView cell = holder.text;
        String text = (String) cells().get(position);
        cell.setText(text);
        int width;
        int height;
        int today;
        if (this.kind == 2) {
            CalendarWidget calendar = (CalendarWidget) this.widget;
            width = calendar.cellWidth;
            height = calendar.cellHeight;
            today = calendar.dayOfMonth;
            // A text size of zero or less leaves the view's default size.
            if (calendar.dayTextSize > 0) {
                cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, calendar.dayTextSize);
            }
        } else {
            CalendarWidget2 calendar = (CalendarWidget2) this.widget;
            width = calendar.dayCellWidth;
            height = calendar.dayCellHeight;
            today = calendar.todayDate;
            cell.setTextColor(calendar.weekLabel.getTextColors());
        }
        // The cell keeps its created size unless both dimensions are positive.
        if (width > 0 && height > 0) {
            cell.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
        // Positions 0 to 6 are never selected. For example, position 12 with text "15" when today
        // is 15 is selected, but position 3 with the same text is not.
        cell.setSelected(position >= 7 && text.equals(String.valueOf(today)));
    }

    public static final class CellHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public CellHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
