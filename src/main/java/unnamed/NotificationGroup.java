package unnamed;

import java.util.ArrayList;

/**
 * The notifications of one app, shown together.
 */
public final class NotificationGroup {
    public final ArrayList notifications = new ArrayList();
}
