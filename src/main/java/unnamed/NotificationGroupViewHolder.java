/*
 * Group row holder that keeps its creating NotificationAdapter so code bound to the row can reach
 * it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationGroupViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;

    public NotificationGroupViewHolder(View itemView, NotificationAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
