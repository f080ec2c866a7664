/*
 * Gathers the notifications and hidden apps on this worker thread, then posts one runnable, so the
 * view's lists, permission row and adapter change only on the view's thread.
 */
package unnamed;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the posted notifications and the hidden apps off the main thread, then shows them in the
 * notification center. Without notification access the list stays empty and the permission row
 * shows.
 */
public final class NotificationLoadThread extends Thread {
    public final NotificationCenterView view;
    public final int kind;

    public NotificationLoadThread(NotificationCenterView view, int kind) {
        super("NotificationLoadThread");
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NotificationCenterView view = this.view;
        ArrayList<StatusBarNotification> notifications = new ArrayList<>();
        NotificationListenerService service = ShowBadgeListenerService.instance;
        if (service != null) {
            // Any failure while reading active notifications is swallowed and leaves the list
            // empty; a null array is treated the same way.
            try {
                StatusBarNotification[] active = service.getActiveNotifications();
                if (active != null) {
                    notifications.addAll(Arrays.asList(active));
                }
            } catch (Exception e) {
            }
        }
        ArrayList hiddenApps = ThemePrefs.getHiddenApps(view.getContext());
        // Access counts as granted whenever the listener service instance exists, even if reading
        // from it failed above.
        boolean granted = service != null;
        // The lists are replaced wholesale with clear then addAll, so entries from an earlier load
        // never linger.
        view.post(() -> {
            view.notifications.clear();
            view.notifications.addAll(notifications);
            view.hiddenApps.clear();
            view.hiddenApps.addAll(hiddenApps);
            view.permissionView.setVisibility(granted ? View.GONE : View.VISIBLE);
            NotificationAdapter adapter = view.notificationAdapter;
            if (adapter != null) {
                // The old selection index is dropped before refresh because positions in the
                // previous list need not match the new one.
                adapter.selectedPosition = -1;
                adapter.refresh();
            }
        });
    }
}
