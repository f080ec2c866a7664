// Stand-in for AndroidX Collection's MutableScatterSet iterator (androidx.collection:collection), under a plain name.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TableIterator implements Iterator {
    public final FlatHashSet set;
    public int next = -1;
    public int current = -1;

    public TableIterator(FlatHashSet set) {
        this.set = set;
        advance();
    }

    private void advance() {
        do {
            next++;
        } while (next < set.capacity && (set.metadata[next >> 3] >> ((next & 7) << 3) & 0xFF) >= 0x80);
    }

    @Override
    public boolean hasNext() {
        return next < set.capacity;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = next;
        advance();
        return set.elements[current];
    }

    @Override
    public void remove() {
        if (current >= 0) {
            set.removeAt(current);
            current = -1;
        }
    }
}
