/*
 * Holds a layout LruCache capped at 20 entries and a PostingLiveData buffer.
 */
package unnamed;

import android.util.LruCache;

public final class LayoutCacheHolder extends ViewModelBase2 {
    public final LruCache layoutCache = new LruCache(20);
    public final PostingLiveData scratchBuffer = new PostingLiveData();
}
