/*
 * Keeps recycled RecyclerView holders in per-view-type buckets held in a SparseArray, each bucket
 * with its own list and maximum size. A holder offered to a full bucket is released instead of
 * stored, and lowering a maximum trims the stored list from its end.
 */
package unnamed;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Set;

public final class ScrapViewPool {

    public int maxCachedViews;
    public SparseArray scrapByType;
    public Set observers;

    public final int getRecycledViewCount(int viewType) {
        return getScrapDataForType(viewType).views.size();
    }

    /**
     * A missing bucket is created and stored on first lookup, so even getRecycledViewCount for a
     * new type adds an entry.
     */
    public final ScrapBucket getScrapDataForType(int viewType) {
        SparseArray sparseArray = this.scrapByType;
        ScrapBucket bucket = (ScrapBucket) sparseArray.get(viewType);
        if (bucket == null) {
            bucket = new ScrapBucket();
            sparseArray.put(viewType, bucket);
        }
        return bucket;
    }

    public final void putRecycledView(androidx.recyclerview.widget.o scrap) {
        int viewType = scrap.f;
        ArrayList scrapHeap = getScrapDataForType(viewType).views;
        // A full bucket takes nothing: with maxSize 5 and five holders stored, the new holder's a
        // goes to ViewRecycleUtils.release instead.
        if (((ScrapBucket) this.scrapByType.get(viewType)).maxSize <= scrapHeap.size()) {
            ViewRecycleUtils.release(scrap.a);
            return;
        }
        // The duplicate check runs only when RecyclerView.A0 is set.
        if (RecyclerView.A0 && scrapHeap.contains(scrap)) {
            ApiLevel26Impl.fail("this scrap item already exists");
            return;
        }
        scrap.p();
        scrapHeap.add(scrap);
    }

    public final void setMaxRecycledViews(int viewType, int max) {
        ScrapBucket scrapData = getScrapDataForType(viewType);
        scrapData.maxSize = max;
        ArrayList scrapHeap = scrapData.views;
        // Removes from the end: with max 2 and four holders, indices 3 then 2 are dropped.
        while (scrapHeap.size() > max) {
            scrapHeap.remove(scrapHeap.size() - 1);
        }
    }
}
