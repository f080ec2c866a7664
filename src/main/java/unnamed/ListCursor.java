/*
 * Walks a List in both directions as a ListIterator. index is the position between elements and
 * lastIndex is the element last returned, and every add, remove and set goes straight to the
 * backing list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListCursor implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final List list;
    public int index;
    public int lastIndex;

    /**
     * i is the starting position. lastIndex starts at 0, so set before any next or previous writes
     * element 0.
     */
    public ListCursor(List list, int i) {
        this.list = list;
        this.index = i;
    }

    @Override
    public final void add(Object obj) {
        // Inserts before the cursor and steps past the new element, so a following next returns
        // the element that would have come next anyway.
        this.list.add(this.index, obj);
        this.index++;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // No bounds checks are made here; stepping past either end lets the list's get throw.
        List list = this.list;
        int i = this.index;
        this.index = i + 1;
        this.lastIndex = i;
        return list.get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        List list = this.list;
        int i = this.index - 1;
        this.index = i;
        this.lastIndex = i;
        return list.get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        // Removes the element just before the cursor and moves the cursor back by one; lastIndex
        // is left unchanged.
        List list = this.list;
        int i = this.index - 1;
        this.index = i;
        list.remove(i);
    }

    /**
     * Writes to the element that next() or previous() last returned.
     */
    @Override
    public final void set(Object obj) {
        this.list.set(this.lastIndex, obj);
    }
}
