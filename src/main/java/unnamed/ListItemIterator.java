/*
 * A read-only ListIterator over a ReadOnlyEventList's items array, bounded by its size and
 * starting at the given index. The cursor sits between elements: next returns items[index] and
 * then advances, while previous steps back first and then returns. Every mutating method throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItemIterator implements ListIterator {
    public final ReadOnlyEventList list;
    public int index;

    public ListItemIterator(ReadOnlyEventList list, int index, int defaults) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size;
    }

    @Override
    public Object next() {
        // From index 2, next returns items[2] and leaves index at 3, so nextIndex is then 3 and
        // previousIndex is 2.
        return list.items[index++];
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        return list.items[--index];
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
