/*
 * Map from int keys to objects, backed by sorted arrays. Keys sit in ascending order in the first
 * size slots of keys, with each value at the same index in values. A binary search returns the
 * slot, or the complemented insertion point when the key is absent. Slots marked
 * CollectionUtil.DELETED read as absent in get, and put can reuse one when it falls at the
 * insertion point. clone copies both arrays, so the copy can change independently.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
    public int[] keys;
    public Object[] values;
    public int size;

    public IntObjectMap(int initialCapacity) {
        // The requested capacity is ignored; storage always starts at a fixed size
        int idealByteSize = 40;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                idealByteSize = candidate;
                break;
            }
        }
        int arraySize = idealByteSize / 4;

        this.keys = new int[arraySize];
        this.values = new Object[arraySize];
        this.size = 0;
    }

    @Override
    public final IntObjectMap clone() {
        try {
            IntObjectMap clone = (IntObjectMap) super.clone();

            clone.keys = this.keys.clone();
            clone.values = this.values.clone();

            return clone;
        } catch (CloneNotSupportedException e) {
            // Cannot occur because the class implements Cloneable; it is rethrown unchecked only
            // to satisfy the compiler.
            throw sneakyThrow(e);
        }
    }

    public final Object get(int key) {
        int i = CollectionUtil.binarySearch(size, keys, key);

        // A missing key and a deleted marker both read as absent.
        if (i < 0 || values[i] == CollectionUtil.DELETED) return null;
        return values[i];
    }

    public final void put(int key, Object value) {
        int i = CollectionUtil.binarySearch(size, keys, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            i = ~i;

            // A deleted slot at exactly the insertion point is reused without shifting. Order
            // holds because the new key lies between that slot's neighbours.
            if (i < size && values[i] == CollectionUtil.DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (size >= keys.length) {
                // Growth: (size+1)*4 is rounded up to the next value of 2^shift - 12; e.g. size 13
                // needs 56, which rounds to 116 and gives 29 slots.
                int idealByteSize = (size + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (idealByteSize <= candidate) {
                        idealByteSize = candidate;
                        break;
                    }
                }
                int arraySize = idealByteSize / 4;

                keys = Arrays.copyOf(keys, arraySize);
                values = Arrays.copyOf(values, arraySize);
            }

            // Entries from i to the end move one slot right to open position i.
            if (size - i != 0) {
                kotlin.collections.ArraysKt.copyInto(keys, keys, i + 1, i, size);
                kotlin.collections.ArraysKt.copyInto(values, values, i + 1, i, size);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    public final String toString() {
        // Output looks like {1=a, 5=b}. A value that is the map itself prints as a placeholder,
        // which avoids endless recursion.
        if (size <= 0) return "{}";

        // Only an initial capacity guess; the builder grows as needed.
        StringBuilder buffer = new StringBuilder(size * 28);

        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) buffer.append(", ");

            Object value = values[i];
            int key = keys[i];

            buffer.append(key);
            buffer.append('=');

            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
