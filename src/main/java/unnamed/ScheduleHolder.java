/*
 * Row holder for a schedule list: title, duration, color marker and container, assigned after
 * construction since the constructor only passes the item view on.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public LinearLayout container;
    public TextView durationView;
    public ImageView colorView;

    public ScheduleHolder(View itemView) {
        super(itemView);
    }
}
