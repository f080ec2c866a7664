/*
 * Reports that a widget list loaded, updated, or failed to load.
 */
package unnamed;

import java.util.ArrayList;

public interface WidgetListCallback {
    void onWidgetsLoaded(ArrayList<?> list);

    void onWidgetsFailed(Throwable error);

    void onWidgetsUpdated(ArrayList<?> list);
}
