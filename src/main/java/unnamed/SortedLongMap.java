/*
 * Maps long keys, kept in ascending order, to values in parallel arrays; only the first size slots
 * are searched. A null value marks a dropped slot. indexOfKey binary-searches the keys. append
 * returns a new map that drops null slots and inserts the new pair in key order.
 */
package unnamed;

public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int length, long[] keys, Object[] values) {
        this.size = length;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; negative when the key is absent
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        // With one key: 0 on a match, -1 when the key sorts before it, -2 when after. This keeps
        // the -(insertion point + 1) form.
        if (high == 0) {
            long first = keys[0];
            if (first == key) {
                return 0;
            }
            if (first > key) {
                return -1;
            }
            return -2;
        }
        int low = 0;
        while (low <= high) {
            // The unsigned shift gives the right midpoint even if low + high overflows int.
            int mid = (low + high) >>> 1;
            long diff = Long.compare(keys[mid], key);
            if (diff < 0) {
                low = mid + 1;
            } else {
                if (diff <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Encodes the insertion point. For example, keys {1,5,9} searched for 6 end with low 2 and
        // return -3.
        return -(low + 1);
    }

    // Returns a copy without null entries and with the new key inserted in order
    public final SortedLongMap append(long key, Object value) {
        Object[] values = this.values;
        int outIndex = 0;
        int nonNullCount = 0;
        // Live entries are counted over the whole values array, while the copy loops below read
        // only the first size slots.
        for (Object existing : values) {
            if (existing != null) {
                nonNullCount++;
            }
        }
        // For example, keys {2,4,6} with values {a,null,c}, appending 5 gives newSize 3 and the
        // result {2,5,6}: 2 is copied, 4 is skipped, 5 goes in before 6.
        int newSize = nonNullCount + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int inIndex = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (outIndex >= newSize || inIndex >= size) {
                    break;
                }
                long existingKey = keys[inIndex];
                Object existingValue = values[inIndex];
                // Entries with keys equal to the new key are copied first, so the new pair lands
                // after them and duplicate keys are kept, not merged.
                if (existingKey > key) {
                    newKeys[outIndex] = key;
                    newValues[outIndex] = value;
                    outIndex++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[outIndex] = existingKey;
                    newValues[outIndex] = existingValue;
                    outIndex++;
                }
                inIndex++;
            }
            // No larger key was found, so the new pair goes last, at index nonNullCount.
            if (inIndex == size) {
                newKeys[nonNullCount] = key;
                newValues[nonNullCount] = value;
            } else {
                // After the insertion, the remaining live entries are copied until the output
                // arrays are full.
                while (outIndex < newSize) {
                    long existingKey = keys[inIndex];
                    Object existingValue = values[inIndex];
                    if (existingValue != null) {
                        newKeys[outIndex] = existingKey;
                        newValues[outIndex] = existingValue;
                        outIndex++;
                    }
                    inIndex++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }
}
