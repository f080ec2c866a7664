package unnamed;

import java.util.ArrayList;

/**
 * Handed the new list whenever a list of items has changed.
 */
public interface ItemsChangedListener {
    void setOnItemsChanged(ArrayList items);
}
