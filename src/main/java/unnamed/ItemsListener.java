/*
 * Receives the previous and new item lists on each change, and reports a name.
 */
package unnamed;

import java.util.List;

public interface ItemsListener {
    void onItemsChanged(List oldItems, List newItems);

    String getName();
}
