package unnamed;

import android.appwidget.AppWidgetHost;
import android.content.Context;

/**
 * The launcher's host for app widgets, under the host id the launcher registered.
 */
public class LauncherAppWidgetHost extends AppWidgetHost {
    public LauncherAppWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }
}
