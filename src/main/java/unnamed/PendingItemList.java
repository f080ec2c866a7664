/*
 * An ArrayList of ItemMap entries; addItem appends to the end.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingItemList extends ArrayList<ItemMap> {
    public void addItem(ItemMap item) {
        add(item);
    }
}
