/*
 * Read-only list of strings backed by a storage object: reads and size go to the source, iterators
 * wrap the source's iterators, and adding bytes throws.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList implements StringList, RandomAccess {
    public final StringListStorage source;

    public StringListView(StringListStorage storage) {
        this.source = storage;
    }

    @Override
    public final void addBytes(ByteSequence byteSequence) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        // Elements are cast to String, so a non-string element in the storage throws
        // ClassCastException here.
        return (String) source.get(index);
    }

    @Override
    public final Iterator iterator() {
        StringIterator iterator = new StringIterator();
        iterator.delegate = source.iterator();
        return iterator;
    }

    @Override
    public final List asUnmodifiableList() {
        // Wraps the source's items list directly, so later changes to it are visible through the
        // result.
        return Collections.unmodifiableList(source.items);
    }

    @Override
    public final StringList getUnmodifiableView() {
        // Already read-only, so it returns itself.
        return this;
    }

    @Override
    public final ListIterator listIterator(int index) {
        StringListIterator listIterator = new StringListIterator();
        listIterator.delegate = source.listIterator(index);
        return listIterator;
    }

    @Override
    public final int size() {
        return source.size();
    }
}
