package unnamed;

import java.util.ArrayList;

/**
 * Keeps the latest item list a loader delivered.
 */
public final class ItemListLoader {
    public final ArrayList items = new ArrayList();

    public static void deliverItems(ItemListLoader loader, ArrayList list) {
        loader.items.clear();
        loader.items.addAll(list);
    }
}
