/*
 * Callback told of a cached list, a freshly loaded list, or a load failure.
 */
package unnamed;

import java.util.ArrayList;

public interface ResourceListCallback {
    void onCacheLoaded(ArrayList list);

    void onListLoaded(ArrayList list);

    void onLoadFailed(Throwable throwable);
}
