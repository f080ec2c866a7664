/*
 * Callback told when a PagedViewWidget gets a short press.
 */
package unnamed;

import com.jallevia.launcher.PagedViewWidget;

public interface ShortPressListener {
    void onShortPress(PagedViewWidget widget);
}
