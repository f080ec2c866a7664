/*
 * Exposes a FlatHashSet as a mutable java.util.Set; both fields refer to the same set. Most calls
 * forward to it. addAll, removeAll and retainAll work on its arrays directly: elements holds the
 * values, and metadata packs one byte per slot, eight slots to a long. addAll and removeAll
 * compare size before and after, so they return true only when the set actually changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.markers.KMutableCollection;
import kotlin.jvm.internal.markers.KMutableSet;

public final class KeySetView implements KMutableSet, Set, KMutableCollection {
    public final FlatHashSet mutableTable;
    public final FlatHashSet table;

    public KeySetView(FlatHashSet hashSet) {
        this.mutableTable = hashSet;
        this.table = hashSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableTable.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        collection.getClass();
        Collection source = collection;
        FlatHashSet hashSet = this.mutableTable;
        // Each element goes into the slot findInsertSlot returns; adding only elements already
        // present leaves size unchanged, so the result is false.
        int i = hashSet.size;
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int slot = hashSet.findInsertSlot(next);
            hashSet.elements[slot] = next;
        }
        if (i != hashSet.size) {
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.mutableTable.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.table.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        // Stops at the first element not in the table; an empty collection gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.table.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.table.isEmpty();
    }

    @Override // java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        return new TableIterator(this.mutableTable);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableTable.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        FlatHashSet hashSet = this.mutableTable;
        int i = hashSet.size;
        Iterator it = collection.iterator();
        nextElement:
        while (true) {
            boolean hasNext = it.hasNext();
            int probeStep = 0;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            // Probe the table group by group for the slot holding this element
            int scrambled = (next != null ? next.hashCode() : 0) * -862048943;
            // A null element hashes as 0. The low 7 bits of the mixed hash are matched against
            // metadata bytes, and the rest, shifted right 7 and masked by capacity, gives the
            // first slot to probe.
            int hash = scrambled ^ scrambled << 16;
            int lowBits = hash & 0x7f;
            int capacity = hashSet.capacity;
            int probeOffset = hash >>> 7 & capacity;
            while (true) {
                long[] metadata = hashSet.metadata;
                int index = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                long low = metadata[index] >>> shift;
                // Gathers the eight metadata bytes starting at probeOffset from two longs.
                // Example: offset 10 gives index 1 and shift 16, so the group is metadata[1]>>>16
                // with the low 16 bits of metadata[2] moved to the top. At offset 8 the shift is
                // 0, and the -(long)shift>>63 mask is 0. That drops metadata[2], which a Java
                // shift by 64 would leave unchanged.
                long group = metadata[index + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = lowBits * 72340172838076673L ^ group;
                // Each set bit in candidates marks a group byte equal to lowBits; its element must
                // still be compared, since only 7 hash bits matched.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int slot;
                    if (candidates != 0L) {
                        // The trailing zero count divided by 8 is the byte's place in the group.
                        // Example: a lowest set bit at 23 gives slot probeOffset+2, wrapped by
                        // capacity.
                        slot = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & capacity;
                        if (!ColorUtils.areEqual(hashSet.elements[slot], next)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // With no candidate left, a group byte whose top bit is set and bit 1 is
                        // clear ends the search with the element absent. Otherwise probing moves
                        // on by a step that grows 8, 16, 24 slots.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeStep += 8;
                            probeOffset = probeOffset + probeStep & capacity;
                            break;
                        }
                        slot = -1;
                    }
                    if (slot >= 0) {
                        hashSet.removeAt(slot);
                    }
                    continue nextElement;
                }
            }
        }
        if (i != hashSet.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        FlatHashSet hashSet = this.mutableTable;
        long[] metadata = hashSet.metadata;
        // length is the index of the last metadata word scanned; with fewer than two words nothing
        // is scanned and the result is false.
        int length = metadata.length - 2;
        boolean removed = false;
        if (length < 0) {
            return false;
        }
        int i = 0;
        while (true) {
            long word = metadata[i];
            // Skip groups without any occupied slot
            if (((((~word) << 7) & word) & 0x8080808080808080L) != -9187201950435737472L) {
                int i2 = 8;
                // Every word scans 8 slots except the last one (i == length), which scans 7, and
                // the method returns after it. Example: with length 3, words 0 to 2 scan 8 slots
                // each and word 3 scans 7.
                int i3 = 8 - ((~(i - length)) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    // Only slots whose metadata byte is below 128 are tested, at slot index word*8
                    // plus the byte position.
                    if ((255 & word) < 128) {
                        int i5 = (i << 3) + i4;
                        // Removal changes the table, but the scan keeps reading its local copy of
                        // the word.
                        if (!collection.contains(hashSet.elements[i5])) {
                            hashSet.removeAt(i5);
                            removed = true;
                        }
                    }
                    word >>= i2;
                }
                if (i3 != i2) {
                    return removed;
                }
            }
            if (i == length) {
                return removed;
            }
            i++;
        }
    }

    @Override
    public final int size() {
        return this.table.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
