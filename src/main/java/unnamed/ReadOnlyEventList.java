/*
 * Keeps a stack of BaseFragment entries, each paired with a long key that packs a distance and a
 * flag, and exposes it through the read-only List interface: add, remove, set, sort and the bulk
 * mutators throw UnsupportedOperationException, while clear empties it. pushAndRun pushes one
 * entry, runs an action and restores topIndex but not size, so entries above topIndex stay
 * readable until the next push or clear. minimumKey scans only those leftover entries, while get,
 * indexOf, size and the iterators cover all size entries.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyEventList implements List, KMappedMarker {
    /**
     * Parallel arrays: items[i] and keys[i] describe one entry; both start with 16 slots and grow
     * together in steps of 16.
     */
    public Object[] items = new Object[16];
    public long[] keys = new long[16];
    /**
     * Index of the current top entry, -1 when nothing is pushed; indexes topIndex+1 to size-1 hold
     * entries left by pushes that have returned.
     */
    public int topIndex = -1;
    /**
     * Slots in use from index 0; can exceed topIndex+1 after pushAndRun returns.
     */
    public int size;
    public boolean isEmpty = true;

    /**
     * Starts from the key packed for positive infinity, returned as is when nothing lies above
     * topIndex, and keeps the smallest key by CommonUtils.compareKeys among indexes topIndex+1 to
     * size-1. Example: after one pushAndRun on an empty list returns, topIndex is -1 and size is
     * 1, so keys[0] is the only candidate and wins if it compares below the infinity key.
     */
    public final long minimumKey() {
        long key = DistanceKeys.pack(Float.POSITIVE_INFINITY, false);

        int firstIndex = topIndex + 1;
        int lastIndex = size - 1;
        if (firstIndex <= lastIndex) {
            int i = firstIndex;
            while (true) {
                long candidate = keys[i];
                if (CommonUtils.compareKeys(candidate, key) < 0) {
                    key = candidate;
                }

                // Upper half holds the distance as float bits, lower half a flag
                float distance = Float.intBitsToFloat((int) (key >> 32));
                // Tests the running best, not the candidate, so once a key with a negative
                // distance and a nonzero lower half is taken, the scan stops and no later entry
                // can replace it.
                if (distance < 0f && (int) (0xffffffffL & key) != 0) {
                    break;
                }

                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }

        return key;
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Puts node and its packed key one above the current top, drops leftovers above it, runs
     * action with the new entry on top, then lowers topIndex again. Example: from topIndex -1 and
     * size 0 the entry lands at index 0 and size becomes 1; after action, topIndex is -1 again
     * while size stays 1.
     */
    public final void pushAndRun(BaseFragment node, float distance, boolean flag, Action action) {
        int originalTopIndex = topIndex;
        topIndex = originalTopIndex + 1;

        // Both arrays grow together; the 17th nested push (topIndex 16) turns 16 slots into 32.
        if (topIndex >= items.length) {
            int newLength = items.length + 16;
            items = Arrays.copyOf(items, newLength);
            keys = Arrays.copyOf(keys, newLength);
        }

        items[topIndex] = node;
        keys[topIndex] = DistanceKeys.pack(distance, flag);
        // Runs after the new top is written, so size becomes topIndex+1 and entries left by an
        // earlier, deeper push are nulled.
        trimAboveTop();
        action.invoke();
        // If action throws, this line is skipped and topIndex stays raised.
        topIndex = originalTopIndex;
    }

    @Override
    public final void clear() {
        // Resetting topIndex first makes trimAboveTop null every used slot and set size to 0; the
        // keys array keeps its values.
        topIndex = -1;
        trimAboveTop();
        isEmpty = true;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof BaseFragment)) {
            return false;
        }
        return indexOf((BaseFragment) element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            // Each element is cast before contains sees it, so an element that is not a
            // BaseFragment throws ClassCastException instead of giving false.
            if (!contains((BaseFragment) iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Nulls items from topIndex+1 to size-1, leaving keys as they are, then sets size to
     * topIndex+1; with topIndex 0 and size 3, slots 1 and 2 are nulled and size becomes 1.
     */
    public final void trimAboveTop() {
        int lastIndex = size - 1;
        int firstIndex = topIndex + 1;

        if (firstIndex <= lastIndex) {
            int i = firstIndex;
            while (true) {
                items[i] = null;
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        size = topIndex + 1;
    }

    /**
     * Not checked against size: an index from size up to the array length returns null, and one
     * past the array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof BaseFragment)) return -1;

        BaseFragment target = (BaseFragment) element;
        int lastIndex = size - 1;

        if (lastIndex >= 0) {
            int i = 0;
            // Compares with ColorUtils.areEqual from index 0 upward over all size entries,
            // including those above topIndex, and returns the first match.
            while (!ColorUtils.areEqual(items[i], target)) {
                if (i == lastIndex) {
                    return -1;
                }
                i++;
            }
            return i;
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ListItemIterator(this, 0, 7);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof BaseFragment)) return -1;

        BaseFragment target = (BaseFragment) element;
        // Same comparison scanning down from size-1, so the highest matching index wins.
        for (int i = size - 1; i > -1; i--) {
            if (ColorUtils.areEqual(items[i], target)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItemIterator(this, 0, 7);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CommonUtils.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CommonUtils.collectionToTypedArray(this, array);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListItemIterator(this, index, 6);
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
