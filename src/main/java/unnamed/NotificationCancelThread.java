package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Cancels every notification held in the widget's groups, off the main thread.
 */
public final class NotificationCancelThread extends Thread {
    public final ClickActionListener2 source;

    public NotificationCancelThread(final ClickActionListener2 clickActionListener2) {
        this.source = clickActionListener2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        final OsSwitchWidgetView notificationHost = (OsSwitchWidgetView) this.source.target;
        super.run();
        // An exception stops the remaining cancels, but the groups below are cleared anyway.
        try {
            Iterator it = notificationHost.notificationBatch.groups.iterator();
            while (it.hasNext()) {
                Iterator it2 = ((ArrayList<StatusBarNotification>) ((NotificationGroup) it.next()).notifications).iterator();
                while (it2.hasNext()) {
                    StatusBarNotification statusBarNotification = (StatusBarNotification) it2.next();
                    NotificationListenerService notificationListenerService = ShowBadgeListenerService.h;
                    // The listener service may not be connected. In that case the notification is
                    // skipped, not cancelled.
                    if (notificationListenerService != null) {
                        notificationListenerService.cancelNotification(statusBarNotification.getKey());
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The groups are cleared after all cancels, then follow-up work is posted to the
        // batch's handler.
        notificationHost.notificationBatch.groups.clear();
        notificationHost.notificationBatch.handler.post(new TaskRunner(27, this));
    }
}
