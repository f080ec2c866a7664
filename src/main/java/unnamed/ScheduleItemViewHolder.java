/*
 * Holder for one schedule row's container, title, duration and color views; the fields start null
 * and are filled in by whoever builds the row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout containerView;
    public TextView titleView;
    public TextView durationView;
    public ImageView colorView;

    public ScheduleItemViewHolder(View itemView) {
        super(itemView);
    }
}
