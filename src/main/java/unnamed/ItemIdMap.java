/*
 * A LongSparseArray of arbitrary objects keyed by long ids, adding nothing.
 */
package unnamed;

import android.util.LongSparseArray;

public class ItemIdMap extends LongSparseArray<Object> {
}
