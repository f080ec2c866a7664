package unnamed;

import com.jallevia.notificationtoolbar.NotificationCenterView;

/**
 * Lets the notification list reach the notification center that shows it.
 */
public final class AdapterCallback {
    public NotificationCenterView centerView;
}
