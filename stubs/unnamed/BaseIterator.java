// Stand-in for Guava's UnmodifiableIterator (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator implements Iterator {
    protected BaseIterator(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
