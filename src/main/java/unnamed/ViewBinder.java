/*
 * Callback that takes an ItemInfo and the View it is applied to.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bindView(ItemInfo itemInfo, View view);
}
