// Stand-in for AndroidX Collection's MutableIntObjectMap (androidx.collection:collection), under a plain name: open addressing with one control byte per slot, 0x80 marking an empty slot.
package unnamed;

import java.util.Arrays;

public final class SemanticsTable {
    public int[] keys;
    public Object[] values;
    public long[] control;
    public int size;

    public SemanticsTable() {
        this(7);
    }

    public SemanticsTable(int minCapacity) {
        int capacity = 7;
        while (capacity < minCapacity) {
            capacity = capacity * 2 + 1;
        }
        this.keys = new int[capacity];
        this.values = new Object[capacity];
        this.control = emptyControl(capacity);
    }

    private static long[] emptyControl(int capacity) {
        long[] control = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(control, 0x8080808080808080L);
        return control;
    }

    private boolean isFull(int index) {
        return ((this.control[index >> 3] >> ((index & 7) << 3)) & 255) < 128;
    }

    /**
     * Scans every slot in order instead of probing from the key's hash as MutableIntObjectMap
     * does; lookups find the same entry, but cost grows with capacity.
     */
    private int find(int key) {
        for (int i = 0; i < this.keys.length; i++) {
            if (isFull(i) && this.keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    private int firstEmpty() {
        for (int i = 0; i < this.keys.length; i++) {
            if (!isFull(i)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }

    public Object get(int key) {
        int index = find(key);
        return index < 0 ? null : this.values[index];
    }

    public void put(int key, Object value) {
        int index = find(key);
        if (index < 0) {
            index = firstEmpty();
            // Grows only once every slot is full; the library grows earlier, before the table
            // fills.
            if (index < 0) {
                int[] oldKeys = this.keys;
                Object[] oldValues = this.values;
                this.keys = Arrays.copyOf(oldKeys, oldKeys.length * 2 + 1);
                this.values = Arrays.copyOf(oldValues, oldValues.length * 2 + 1);
                long[] oldControl = this.control;
                this.control = emptyControl(this.keys.length);
                System.arraycopy(oldControl, 0, this.control, 0, oldControl.length - 1);
                index = oldKeys.length;
            }
            this.keys[index] = key;
            int shift = (index & 7) << 3;
            this.control[index >> 3] &= ~(255L << shift);
            this.size++;
        }
        this.values[index] = value;
    }

    public void clear() {
        Arrays.fill(this.values, null);
        this.control = emptyControl(this.keys.length);
        this.size = 0;
    }
}
