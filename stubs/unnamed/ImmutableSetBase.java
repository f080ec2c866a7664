// Stand-in for Guava's ImmutableSet (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class ImmutableSetBase extends AbstractSet {
    public abstract ImmutableListBase asImmutableList();

    public abstract boolean isPartialView();

    public abstract BaseIterator unmodifiableIterator();

    public abstract int copyIntoArray(int offset, Object[] dst);

    @Override
    public final Iterator iterator() {
        return unmodifiableIterator();
    }
}
