/*
 * Read-only ListIterator over a List, starting at a given index. The list size is read once in the
 * constructor, so hasNext and hasPrevious ignore later changes to the list's length. add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ImmutableListIterator extends BaseIterator implements ListIterator {
    public final int size;
    public final List list;
    public int cursor;

    public ImmutableListIterator(List list, int index) {
        super(1);
        int size = list.size();
        // The index may equal size, which places the cursor after the last element so that only
        // previous() can return anything.
        if (index < 0 || index > size) {
            IndexErrors.outOfBounds(FileUtils3.positionMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor, then advances. previous() decrements first, so a
            // next() followed by a previous() returns the same element twice.
            return getElement(cursor++);
        } else {
            ErrorReporter.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--cursor);
        } else {
            ErrorReporter.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at 0.
        return cursor - 1;
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
