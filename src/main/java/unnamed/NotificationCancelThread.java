package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Cancels every notification held in the controller's batches, off the main thread.
 */
public final class NotificationCancelThread extends Thread {
    public final ClickActionListener2 source;

    public NotificationCancelThread(final ClickActionListener2 clickActionListener2) {
        this.source = clickActionListener2;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        final NotificationHost notificationHost = (NotificationHost) this.source.target;
        super.run();
        // An exception stops the remaining cancels, but the batches below are cleared anyway.
        try {
            Iterator it = notificationHost.controller.batches.iterator();
            while (it.hasNext()) {
                Iterator it2 = ((ArrayList<StatusBarNotification>) ((NotificationBatch) it.next()).notifications).iterator();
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
        // The batches are cleared after all cancels, then follow-up work is posted to the
        // controller's handler.
        notificationHost.controller.batches.clear();
        notificationHost.controller.handler.post(new TaskRunner(27, this));
    }
}
