/*
 * Read-only window over a ReadOnlyEventList's items array, from fromIndex inclusive to toIndex
 * exclusive. AbstractList's default add and set throw, so the window can't be changed through it.
 */
package unnamed;

import java.util.AbstractList;

public final class SubListView extends AbstractList {
    public final ReadOnlyEventList list;
    public final int fromIndex;
    public final int toIndex;

    public SubListView(ReadOnlyEventList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object get(int index) {
        // The index is offset by fromIndex, e.g. fromIndex 3 makes get(2) read items[5].
        return list.items[fromIndex + index];
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }
}
