/*
 * A live window onto a range of another list: reads and writes go straight to the backing list,
 * shifted by offset, and the view tracks its own end so inserts and removals made through it keep
 * its size right. offset and endIndex are absolute positions in the backing list, covering offset
 * up to but not including endIndex. Changes made directly on the backing list do not move
 * endIndex. subList nests another view over this one, so its indexes pass through both offsets.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListRangeView implements List, kotlin.jvm.internal.markers.KMutableList {
    public final List backingList;
    /**
     * Exclusive end in backing-list positions; size is endIndex - offset, so a view over positions
     * 2 to 5 has size 3.
     */
    public int endIndex;
    public final int offset;

    public ListRangeView(List backingList, int offset, int endIndex) {
        this.backingList = backingList;
        this.offset = offset;
        this.endIndex = endIndex;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // The view index is shifted into the backing list, and the end grows by one so the new
        // element stays inside the range.
        this.backingList.add(i + this.offset, obj);
        this.endIndex++;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        this.backingList.addAll(i + this.offset, collection);
        this.endIndex = collection.size() + this.endIndex;
        return collection.size() > 0;
    }

    @Override // java.util.Collection
    public final void clear() {
        // Removes from the last element backward so positions still to be removed do not shift;
        // offset 2 and end 5 remove positions 4, 3 and 2.
        int index = this.endIndex - 1;
        if (this.offset <= index) {
            while (true) {
                this.backingList.remove(index);
                if (index == this.offset) {
                    break;
                }
                index--;
            }
        }
        this.endIndex = this.offset;
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Scans absolute positions offset to endIndex - 1, with ColorUtils.equal as the equality
        // test.
        for (int i = this.offset; i < this.endIndex; i++) {
            if (ColorUtils.equal(this.backingList.get(i), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // i is relative to the view and is checked against this view before the offset is added.
        AdEventLogger.checkElementIndex(i, this);
        return this.backingList.get(i + this.offset);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int start = this.offset;
        int index = this.offset;
        while (index < this.endIndex) {
            if (ColorUtils.equal(this.backingList.get(index), obj)) {
                // Turns the absolute match position back into a view index.
                return index - start;
            }
            index++;
        }
        return -1;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.endIndex == this.offset;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ListCursor(this, 0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        int start = this.offset;
        if (this.offset <= this.endIndex - 1) {
            int index = this.endIndex - 1;
            // Walks backward from the last element and stops after offset, giving -1 when nothing
            // matches.
            while (!ColorUtils.equal(this.backingList.get(index), obj)) {
                int previous = index - 1;
                if (index == start) {
                    return -1;
                }
                index = previous;
            }
            return index - start;
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new ListCursor(this, 0);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        for (int i = this.offset; i < this.endIndex; i++) {
            if (ColorUtils.equal(this.backingList.get(i), obj)) {
                // Only the first match is removed, and the end shrinks by one to keep the range
                // right.
                this.backingList.remove(i);
                this.endIndex--;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        int previousEnd = this.endIndex;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            // remove(Object) drops one occurrence per call, so it is repeated until it returns
            // false.
            while (remove(element)) {
                // Keep removing until no occurrence of element remains in the range.
            }
        }
        // A change is detected by comparing the end before and after.
        return previousEnd != this.endIndex;
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        int previousEnd = this.endIndex;
        if (this.offset <= this.endIndex - 1) {
            // Walks backward so a removal shifts only elements already checked; membership uses
            // the given collection's contains rather than ColorUtils.equal.
            int index = this.endIndex - 1;
            while (true) {
                if (!collection.contains(this.backingList.get(index))) {
                    this.backingList.remove(index);
                    this.endIndex--;
                }
                if (index == this.offset) {
                    break;
                }
                index--;
            }
        }
        return previousEnd != this.endIndex;
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        AdEventLogger.checkElementIndex(i, this);
        return this.backingList.set(i + this.offset, obj);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.endIndex - this.offset;
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        AdEventLogger.checkRangeIndexes(this, fromIndex, toIndex);
        return new ListRangeView(this, fromIndex, toIndex);
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new ListCursor(this, i);
    }

    @Override // java.util.List
    public final boolean add(Object obj) {
        List list = this.backingList;
        int i = this.endIndex;
        // Appending means inserting at endIndex in the backing list, which shifts any later
        // backing elements one place right.
        this.endIndex = i + 1;
        list.add(i, obj);
        return true;
    }

    @Override // java.util.List
    public final boolean addAll(Collection collection) {
        this.backingList.addAll(this.endIndex, collection);
        // An empty collection leaves the view unchanged and returns false.
        this.endIndex = collection.size() + this.endIndex;
        return collection.size() > 0;
    }

    @Override // java.util.List
    public final Object remove(int i) {
        AdEventLogger.checkElementIndex(i, this);
        Object remove = this.backingList.remove(i + this.offset);
        this.endIndex--;
        return remove;
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, array);
    }
}
