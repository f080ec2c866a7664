// Stand-in for AndroidX collection's LongSparseArray (androidx.collection:collection) under a plain name.
package unnamed;

import android.util.LongSparseArray;

public final class LongObjectCache extends LongSparseArray<Object> {
    public LongObjectCache(Object unused) {
        super();
    }
}
