package unnamed;

import java.util.ArrayList;

/**
 * A notification panel's rows: single notifications, then grouped ones, with at most one group
 * expanded (groupIndex, -1 for none). A tapped notification goes to listener.
 */
public final class NotificationList {
    public final ArrayList notifications = new ArrayList();
    public final ArrayList groups = new ArrayList();
    public int groupIndex = -1;
    public NotificationListener listener;
}
