/*
 * Growable list of primitive ints, with values in data and the count in size. Only the first size
 * slots of data are live: clone, equals and hashCode read just that prefix, and ensureCapacity
 * makes room ahead of writes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class IntArrayList implements Cloneable, Iterable {
    
    /**
     * Shared by every empty clone, so no new array is made for them.
     */
    public static final int[] EMPTY_ARRAY = new int[0];
    
    public int[] data;
    
    public int size;

    /**
     * Valid indexes run from 0 to size minus 1. Example: size 3 rejects 3 and -1, with a message
     * built from both numbers.
     */
    public static void checkIndex(int size, int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException(StringBuilderUtils.buildStringIntInt(size, index, "length=", "; index="));
        }
    }

    @Override
    public final Object clone() {
        int i = this.size;
        // The copy keeps only the live prefix, so the clone's capacity equals its size.
        int[] iArr = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.data, i);
        int length = iArr.length;
        IntArrayList list = new IntArrayList();
        list.data = iArr;
        list.size = length;
        return list;
    }

    /**
     * capacity is the number of extra values wanted, not a total.
     */
    public final void ensureCapacity(int capacity) {
        int size = this.size;
        int i = capacity + size;
        int[] iArr = this.data;
        // Grows when the needed count reaches the length, so a list that is exactly full is grown
        // too.
        if (i >= iArr.length) {
            // Grow by 12 for small lists, otherwise by half the size
            int i2 = (size < 6 ? 12 : size >> 1) + size;
            // Example: size 4, length 10 and 6 wanted need 10, so the array grows to 12 + 4 = 16;
            // size 20, length 20 and 40 wanted need 60, above 20 + 10, so 60 is used.
            if (i2 <= i) {
                i2 = i;
            }
            int[] iArr2 = new int[i2];
            System.arraycopy(iArr, 0, iArr2, 0, size);
            this.data = iArr2;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof IntArrayList) {
            IntArrayList list = (IntArrayList) other;
            // Lists with different sizes are never equal, and spare capacity is ignored.
            if (this.size == list.size) {
                for (int i = 0; i < this.size; i++) {
                    if (list.data[i] != this.data[i]) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same formula as Arrays.hashCode over the live prefix, so equal lists hash alike.
        int h = 1;
        for (int i = 0; i < this.size; i++) {
            h = (h * 31) + this.data[i];
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        return new IntArrayIterator(0, this);
    }
}
