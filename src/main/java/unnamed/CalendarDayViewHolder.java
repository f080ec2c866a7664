package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Day cell of the calendar widget's month grid; binding holds its selector and day label.
 */
public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    public BindingHolder binding;

    public CalendarDayViewHolder(View itemView) {
        super(itemView);
    }
}
