/*
 * Base for read-only collections: every mutator throws UnsupportedOperationException, and
 * subclasses supply iteration, contains and a builder. toArray fills arrays through copyInto,
 * which walks newIterator. When the caller's array is too small and a subclass exposes a backing
 * array with start and end offsets, toArray copies that range directly instead.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    
    /**
     * Shared zero-length array passed by toArray(). For an empty collection this same shared array
     * is what gets returned.
     */
    public static final Object[] EMPTY_ARRAY=new Object[0];
    
    
    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(Object object);

    /**
     * Writes elements in iteration order starting at dest and returns the index after the last one
     * written. The array must have room, or an ArrayIndexOutOfBoundsException is thrown.
     */
    public int copyInto(int dest, Object[] array) {
        BaseIterator it = newIterator();
        while (it.hasNext()) {
            array[dest] = it.next();
            dest++;
        }
        return dest;
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableCollection getBuilder();

    /**
     * Null means there is no backing array. A subclass that returns one must also override both
     * offset methods, which otherwise throw.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator iterator() {
        return newIterator();
    }

    public abstract BaseIterator newIterator();

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isReadOnly();

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        int size = size();
        if (array.length < size) {
            Object[] backingArray = getBackingArray();
            if (backingArray != null) {
                // The element range is copied straight out of the backing array, typed like the
                // caller's array.
                return Arrays.copyOfRange(backingArray, getStartOffset(), getEndOffset(), array.getClass());
            }
            // Shrinking to zero first means that growing to size copies none of the caller's
            // elements, giving a null-filled array of the same component type. With size 3 and a
            // length-1 array, this yields a fresh length-3 array.
            if (array.length != 0) {
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (array.length > size) {
            // A larger array gets null right after the last element, as the Collection contract
            // asks.
            array[size] = null;
        }
        copyInto(0, array);
        return array;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }
}
