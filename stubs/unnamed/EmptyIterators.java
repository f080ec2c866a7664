// Stand-in for Guava's Iterators.emptyIterator (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.Collections;

public final class EmptyIterators {
    public static final BaseIterator EMPTY = new FrozenSet(Collections.emptySet()).newIterator();
}
