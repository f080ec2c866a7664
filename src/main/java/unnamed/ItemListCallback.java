package unnamed;

import java.util.ArrayList;

/**
 * Told of a loaded item list, on the thread the loader posts to.
 */
public interface ItemListCallback {
    void onItemsLoaded(ArrayList items);
}
