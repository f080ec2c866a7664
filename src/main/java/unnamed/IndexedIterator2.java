/*
 * Iterates an indexed source by position and leaves element lookup and deletion to subclasses
 * through elementAt and removeAt. next() reads the element at index and then advances index.
 * remove() deletes the element just returned and steps both index and size back, so the following
 * element is not skipped.
 */
package unnamed;

import java.util.Iterator;

public abstract class IndexedIterator2 implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public boolean canRemove;
    public int size;

    public IndexedIterator2(int i10) {
        this.size = i10;
    }

    public abstract Object elementAt(int i10);

    public final boolean hasNext() {
        int i10 = this.index;
        int i11 = this.size;
        if (i10 < i11) {
            return true;
        }
        return false;
    }

    public final Object next() {
        if (hasNext()) {
            int i10 = this.index;
            Object elementAt = elementAt(i10);
            this.index = i10 + 1;
            this.canRemove = true;
            return elementAt;
        }
        ErrorReporter.noSuchElement();
        return null;
    }

    public abstract void removeAt(int i10);

    /**
     * Only one remove is allowed per next(): canRemove is cleared afterwards, so a second call
     * reaches illegalState.
     */
    public final void remove() {
        if (this.canRemove) {
            int i10 = this.index - 1;
            this.index = i10;
            removeAt(i10);
            this.size--;
            this.canRemove = false;
            return;
        }
        ApiLevel26Helper.illegalState("Call next() before removing an element.");
    }
}
