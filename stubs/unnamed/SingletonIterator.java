// Stand-in for Guava's Iterators.singletonIterator (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.NoSuchElementException;

public final class SingletonIterator extends BaseIterator {
    public final Object element;
    public boolean done;

    public SingletonIterator(Object element) {
        super(0);
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
