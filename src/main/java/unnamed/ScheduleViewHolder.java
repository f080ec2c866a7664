/*
 * Holder for a schedule row's title, duration and color bar; the constructor only passes the view
 * on.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ScheduleViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView duration;
    public ImageView colorBar;

    public ScheduleViewHolder(View itemView) {
        super(itemView);
    }
}
