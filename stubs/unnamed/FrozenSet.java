// Stand-in for Guava's ImmutableSet (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public final class FrozenSet extends AbstractSet {
    public final Collection items;

    /**
     * No copy or deduplication here, so repeats count in size; Guava's ImmutableSet deduplicates.
     */
    public FrozenSet(Collection items) {
        this.items = items;
    }

    public BaseIterator newIterator() {
        final Iterator iterator = items.iterator();
        return new BaseIterator(0) {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return iterator.next();
            }
        };
    }

    @Override
    public Iterator iterator() {
        return newIterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
