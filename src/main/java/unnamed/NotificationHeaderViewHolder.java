/*
 * Header row holder that keeps its creating NotificationAdapter, so code bound to the header can
 * reach the adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationHeaderViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;

    public NotificationHeaderViewHolder(View itemView, NotificationAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
