/*
 * Walks a state sub-list with a cursor that holds the index of the element just before the next
 * position. next increments the cursor before reading, and previous reads at the cursor before
 * decrementing it. Each move checks its index against the list size first, so a failed move leaves
 * the cursor unchanged.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Read-only iterator over a state list; every modifying operation throws.
 */
public final class StateListIterator implements ListIterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final StateSubList list;
    public final IntHolder cursor;

    public StateListIterator(IntHolder cursor, StateSubList list) {
        this.cursor = cursor;
        this.list = list;
    }

    @Override
    public void add(Object state) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public boolean hasNext() {
        // The bound is size - 1 because the cursor points one step before the next element. In a
        // size-3 list, cursor 2 means there is no next element.
        return cursor.value < list.size - 1;
    }

    @Override
    public boolean hasPrevious() {
        // A cursor of -1 means nothing lies before, as happens after previous returns index 0.
        return cursor.value >= 0;
    }

    @Override
    public Object next() {
        int i = cursor.value + 1;
        CollectionUtils3.checkElementIndex(i, list.size);
        // The cursor advances only after the check passes.
        cursor.value = i;
        return list.get(i);
    }

    @Override
    public int nextIndex() {
        return cursor.value + 1;
    }

    @Override
    public Object previous() {
        int i = cursor.value;
        // Returns the element at the cursor and then steps back one, so a following next returns
        // the same element again.
        CollectionUtils3.checkElementIndex(i, list.size);
        cursor.value = i - 1;
        return list.get(i);
    }

    @Override
    public int previousIndex() {
        return cursor.value;
    }

    @Override
    public void remove() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }

    @Override
    public void set(Object state) {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}
