// Stand-in for lib-recur's LongArray (org.dmfs:lib-recur) under a plain name.
package unnamed;

import java.util.Arrays;

public final class LongList {
    public long[] values;
    public int size;
    public int position;
    public boolean sorted = true;

    public LongList() {
        this(16);
    }

    public LongList(int capacity) {
        this.values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        if (size > 0 && values[size - 1] > value) {
            sorted = false;
        }
        values[size++] = value;
    }

    public boolean hasNext() {
        return position < size;
    }

    public long next() {
        if (position >= size) {
            throw new ArrayIndexOutOfBoundsException("No more elements");
        }
        return values[position++];
    }

    public void clear() {
        size = 0;
        position = 0;
        sorted = true;
    }

    public void sort() {
        if (!sorted) {
            Arrays.sort(values, 0, size);
            sorted = true;
        }
    }
}
