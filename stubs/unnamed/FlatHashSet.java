// Stand-in for AndroidX Collection's MutableScatterSet (androidx.collection:collection), under a plain name: open addressing in groups of 8 control bytes (0x80 empty, 0xFE deleted, 0xFF sentinel, else the low 7 hash bits).
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class FlatHashSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;
    private static final long LSB = 0x0101010101010101L;

    public long[] metadata;
    public Object[] elements;
    public int capacity;
    public int size;
    private int growthLimit;

    /**
     * A negative capacity just gives an empty table in this stub, where androidx rejects it with
     * an exception.
     */
    public FlatHashSet(int initialCapacity) {
        initializeStorage(initialCapacity == 7 ? 8 : initialCapacity + (initialCapacity - 1) / 7);
    }

    private void initializeStorage(int initialCapacity) {
        int newCapacity = initialCapacity > 0 ? Math.max(7, -1 >>> Integer.numberOfLeadingZeros(initialCapacity)) : 0;
        capacity = newCapacity;
        // An empty set gets its own two-word table here, rather than androidx's shared empty
        // group.
        metadata = new long[Math.max(2, ((newCapacity + 1 + 7 + 7) & ~7) >> 3)];
        Arrays.fill(metadata, ALL_EMPTY);
        writeRaw(metadata, newCapacity, SENTINEL);
        elements = new Object[newCapacity];
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8) - size;
    }

    private static int hash(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ hash << 16;
    }

    private long group(int offset) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        return metadata[i] >>> b | metadata[i + 1] << 64 - b & -(long) b >> 63;
    }

    private static void writeRaw(long[] data, int offset, long value) {
        int i = offset >> 3;
        int b = (offset & 7) << 3;
        data[i] = data[i] & ~(0xFFL << b) | value << b;
    }

    private long readRaw(int offset) {
        return metadata[offset >> 3] >> ((offset & 7) << 3) & 0xFF;
    }

    private void writeMetadata(int index, long value) {
        writeRaw(metadata, index, value);
        writeRaw(metadata, ((index - 7) & capacity) + (7 & capacity), value);
    }

    private int findElementIndex(Object element) {
        int hash = hash(element);
        int probeOffset = hash >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long x = g ^ (hash & 0x7F) * LSB;
            long m = (x - LSB) & ~x & ALL_EMPTY;
            while (m != 0) {
                int index = probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
                if (Objects.equals(elements[index], element)) {
                    return index;
                }
                m &= m - 1;
            }
            if ((g & ~g << 6 & ALL_EMPTY) != 0) {
                return -1;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    private int findFirstAvailableSlot(int hash1) {
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long g = group(probeOffset);
            long m = g & ~g << 7 & ALL_EMPTY;
            if (m != 0) {
                return probeOffset + (Long.numberOfTrailingZeros(m) >> 3) & capacity;
            }
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    public int findInsertSlot(Object element) {
        int index = findElementIndex(element);
        if (index >= 0) {
            return index;
        }
        int hash = hash(element);
        index = findFirstAvailableSlot(hash >>> 7);
        if (growthLimit == 0 && readRaw(index) != DELETED) {
            resize(capacity == 0 ? 6 : capacity * 2 + 1);
            index = findFirstAvailableSlot(hash >>> 7);
        }
        size++;
        if (readRaw(index) == EMPTY) {
            growthLimit--;
        }
        writeMetadata(index, hash & 0x7F);
        return index;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xFF) < 0x80) {
                Object element = oldElements[i];
                int hash = hash(element);
                int index = findFirstAvailableSlot(hash >>> 7);
                writeMetadata(index, hash & 0x7F);
                elements[index] = element;
            }
        }
    }

    public boolean add(Object element) {
        int oldSize = size;
        int index = findInsertSlot(element);
        elements[index] = element;
        return size != oldSize;
    }

    public boolean contains(Object element) {
        return findElementIndex(element) >= 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean remove(Object element) {
        int index = findElementIndex(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public void removeAt(int index) {
        size--;
        writeMetadata(index, DELETED);
        elements[index] = null;
    }

    public void clear() {
        size = 0;
        Arrays.fill(metadata, ALL_EMPTY);
        writeRaw(metadata, capacity, SENTINEL);
        Arrays.fill(elements, null);
        growthLimit = (capacity == 7 ? 6 : capacity - capacity / 8);
    }
}
