/*
 * Iterates an IntArrayList from a given start index, and hasNext and next reread list.size on each
 * call, so a list that shrinks ends the iteration early.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntArrayIterator implements Iterator {
    public int index;
    public final IntArrayList list;

    public IntArrayIterator(int index, IntArrayList list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return index < list.size;
    }

    @Override
    public final Object next() {
        // Past the end it throws and leaves index unchanged.
        if (index >= list.size) {
            throw new NoSuchElementException();
        }
        return list.data[index++];
    }
}
