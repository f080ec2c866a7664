/*
 * Supplies an object through get(); the node and error callbacks default to no-ops, so
 * implementers override only those they need.
 */
package unnamed;

import java.util.ArrayList;

public interface Supplier {
    public abstract Object get();

    default void onCachedNodes(ArrayList nodes) {
    }

    default void onNodesLoaded(ArrayList nodes) {
    }

    default void onError(Throwable error) {
    }
}
