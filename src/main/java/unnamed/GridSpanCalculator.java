/*
 * Places each adapter position in a grid of spanCount spans from each item's span size: its span
 * index is the start column and its group index is the row. Items fill a row from left to right,
 * and an item that does not fit the remaining space wraps to the next row. getSpanIndex can resume
 * from a cached earlier position when cacheSpanIndices is set.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class GridSpanCalculator {

    public final SparseIntArray spanGroupIndexCache = new SparseIntArray();
    public final SparseIntArray spanIndexCache = new SparseIntArray();
    public boolean cacheSpanIndices = false;

    public abstract int getSpanSize(int position);

    /**
     * Replays the layout of every earlier position. With spanCount 3 and sizes 2,2,1: position 1
     * sees span 2, and 2+2>3, so it is in group 1; position 2 is also in group 1, since 2+1 fits.
     */
    public final int getSpanGroupIndex(int position, int spanCount) {
        int positionSpanSize = getSpanSize(position);
        int span = 0;
        int group = 0;
        for (int i = 0; i < position; i++) {
            int size = getSpanSize(i);
            span += size;
            if (span == spanCount) {
                span = 0;
                group++;
            } else if (span > spanCount) {
                span = size;
                group++;
            }
        }
        // The target item itself wraps when it does not fit the space left in the current row.
        if (span + positionSpanSize > spanCount) {
            group++;
        }
        return group;
    }

    public int getSpanIndex(int position, int spanCount) {
        int positionSpanSize = getSpanSize(position);
        // An item as wide as the grid always starts at 0, with no scan.
        if (positionSpanSize == spanCount) {
            return 0;
        }
        int span = 0;
        int i = 0;
        // A binary search finds the largest cached key below position.
        if (cacheSpanIndices) {
            SparseIntArray cache = spanIndexCache;
            int lo = 0;
            int hi = cache.size() - 1;
            while (lo <= hi) {
                int searchIdx = (lo + hi) >>> 1;
                if (cache.keyAt(searchIdx) < position) {
                    lo = searchIdx + 1;
                } else {
                    hi = searchIdx - 1;
                }
            }
            // lo-1 is the last key smaller than position, or -1 when there is none.
            int index = lo - 1;
            int similarPos = index >= 0 && index < cache.size() ? cache.keyAt(index) : -1;
            if (similarPos >= 0) {
                int cachedValue = cache.get(similarPos);
                // The scan resumes just past the cached item, with span set to the end of that
                // item.
                span = cachedValue + getSpanSize(similarPos);
                i = similarPos + 1;
            }
        }
        // Trace with spanCount 3 and sizes 2,2,1 at position 2: span is 2, then 4>3 resets it to
        // 2, and since 1+2<=3 the result is 2.
        for (int j = i; j < position; j++) {
            int size = getSpanSize(j);
            span += size;
            if (span == spanCount) {
                span = 0;
            } else if (span > spanCount) {
                span = size;
            }
        }
        // An item that does not fit in what is left of the row wraps, so it starts at 0.
        if (positionSpanSize + span <= spanCount) {
            return span;
        }
        return 0;
    }

    /**
     * Must be called when span sizes change, or stale cached indices would be reused.
     */
    public final void invalidateSpanIndexCache() {
        spanGroupIndexCache.clear();
        spanIndexCache.clear();
    }
}
