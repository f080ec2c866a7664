/*
 * Callbacks for loaded or refreshed item and tab lists, and for retry.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsListener2 {
    void onItemsLoaded(ArrayList arrayItems, ArrayList tabModels);

    void onItemsRefreshed(ArrayList arrayItems, ArrayList tabModels);

    void onRetry();
}
