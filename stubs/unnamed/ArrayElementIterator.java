// Stand-in for kotlinx.collections.immutable's BufferIterator (kotlinx-collections-immutable), under a plain name.
package unnamed;

import java.util.NoSuchElementException;

public final class ArrayElementIterator extends IndexedIterator {
    public final Object[] elements;

    public ArrayElementIterator(Object[] elements, int index, int size) {
        super(index, size);
        this.elements = elements;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elements[index++];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elements[--index];
    }
}
