package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of one of the launcher's own widgets from its custom widget id, hosting the
 * given app widget id.
 */
public interface WidgetFactory {
    View createWidgetView(Context context, int customWidgetId, ItemInfo info, int appWidgetId);
}
