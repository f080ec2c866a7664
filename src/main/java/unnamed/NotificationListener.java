package unnamed;

import android.service.notification.StatusBarNotification;

/**
 * Told which notification the user picked in a list.
 */
public interface NotificationListener {
    void onNotificationSelected(StatusBarNotification notification);
}
