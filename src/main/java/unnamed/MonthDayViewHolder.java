package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One day cell of the month calendar widget, with its binding.
 */
public final class MonthDayViewHolder extends RecyclerView.ViewHolder {
    public BindingHolder binding;

    public MonthDayViewHolder(View itemView) {
        super(itemView);
    }
}
