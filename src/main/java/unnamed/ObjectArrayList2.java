/*
 * Keeps elements in an Object array with a separate size and supports indexed insert, read,
 * replace and remove. Every mutating method calls a() first, then updates the array and size and
 * increments modCount. Bad indexes are reported through IndexErrors.outOfRange with an "Index:…,
 * Size:…" message. A full array grows to the capacity computed by clampedScale, and EMPTY_LIST is
 * built with the mutable flag off.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList2 extends n1 implements RandomAccess {

    /**
     * Valid positions are 0 through size inclusive, so inserting at size appends. With spare room
     * the tail shifts right by one in place; when full, a larger array is filled by two copies
     * that leave a gap at i.
     */
    @Override
    public final void add(int i, Object obj) {
        a();
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                Object[] array = this.elements;
                if (currentSize < array.length) {
                    System.arraycopy(array, i, array, i + 1, currentSize - i);
                } else {
                    Object[] grown = new Object[StringBuilderUtils.clampedScale(array.length, 3, 2, 1, 10)];
                    System.arraycopy(this.elements, 0, grown, 0, i);
                    System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
                    this.elements = grown;
                }
                this.elements[i] = obj;
                this.size++;
                modCount++;
                return;
            }
        }
        // Reached for a negative i or an i greater than size.
        StringBuilder message = StringBuilderUtils.newBuilderInt(i, "Index:", ", Size:");
        IndexErrors.outOfRange(this.size, message);
    }

    public final void checkIndex(int i) {
        // Reads, replacements and removals accept only 0 to size - 1; size 3 allows 0, 1 and 2.
        if (i < 0 || i >= this.size) {
            StringBuilder message = StringBuilderUtils.newBuilderInt(i, "Index:", ", Size:");
            IndexErrors.outOfRange(this.size, message);
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    /**
     * Returns a new mutable list of the same size, backed by a copy of the array resized to
     * capacity. Capacity 0, which needs an empty list, reuses EMPTY_ARRAY; a capacity below size
     * goes to Checks.fail.
     */
    @Override
    public final zj3 i(int capacity) {
        Object[] copy;
        if (capacity >= this.size) {
            if (capacity == 0) {
                copy = EMPTY_ARRAY;
            } else {
                copy = Arrays.copyOf(this.elements, capacity);
            }
            return new ObjectArrayList2(copy, this.size, true);
        }
        Checks.fail();
        return null;
    }

    @Override
    public final Object remove(int i) {
        a();
        checkIndex(i);
        Object[] array = this.elements;
        Object obj = array[i];
        int currentSize = this.size;
        // Removing the last element needs no shift.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        a();
        checkIndex(i);
        Object[] array = this.elements;
        Object previous = array[i];
        array[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        a();
        int currentSize = this.size;
        Object[] array = this.elements;
        // Grows only when the array is completely full.
        if (currentSize == array.length) {
            this.elements = Arrays.copyOf(this.elements, StringBuilderUtils.clampedScale(array.length, 3, 2, 1, 10));
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = obj;
        modCount++;
        return true;
    }
    /**
     * Shared by EMPTY_LIST and by zero-capacity copies from i.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList2 EMPTY_LIST;

    public Object[] elements;
    public int size;

    static {
        ObjectArrayList2 objectArrayList = new ObjectArrayList2(EMPTY_ARRAY, 0, false);
        EMPTY_LIST = objectArrayList;
    }
    /**
     * The mutable flag is stored in the inherited field a.
     */
    public ObjectArrayList2(Object[] elements, int size, boolean mutable) {
        this.a = mutable;
        this.elements = elements;
        this.size = size;
    }
}
