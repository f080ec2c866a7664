/*
 * Callback told the chosen action id, the view it is anchored to, and the item.
 */
package unnamed;

import android.view.View;

public interface QuickActionListener {
    void onItemSelected(int actionId, View anchor, Object item);
}
