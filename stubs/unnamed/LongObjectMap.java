// Stand-in for AndroidX Collection (androidx.collection:collection), LongSparseArray under a plain name.
package unnamed;

import android.util.LongSparseArray;

public final class LongObjectMap extends LongSparseArray<Object> {
    public LongObjectMap(int capacity) {
        super(capacity);
    }

    public LongObjectMap(LongObjectMap source) {
        super(source == null ? 10 : source.size());
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                put(source.keyAt(i), source.valueAt(i));
            }
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }
}
