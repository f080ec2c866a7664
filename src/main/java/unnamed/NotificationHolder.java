/*
 * Keeps the owning NotificationList beside the row view, so row code can reach the list's
 * notifications, groups and listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a NotificationList.
 */
public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final NotificationList notificationList;

    public NotificationHolder(View itemView, NotificationList notificationList) {
        super(itemView);
        this.notificationList = notificationList;
    }

    public final int getPosition() {
        return c();
    }
}
