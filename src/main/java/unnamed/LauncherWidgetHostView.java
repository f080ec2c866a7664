package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/**
 * The view that shows one app widget on the launcher's screens.
 */
public class LauncherWidgetHostView extends AppWidgetHostView {
    public LauncherWidgetHostView(Context context) {
        super(context);
    }
}
