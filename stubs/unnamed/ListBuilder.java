// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder) under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * This stub is backed by ArrayList with no build() step; Kotlin's ListBuilder keeps its own array
 * and becomes read-only once built.
 */
public final class ListBuilder extends ArrayList {
    @Override
    public ListIterator listIterator(int index) {
        return new Itr(super.listIterator(index));
    }

    public static final class Itr implements ListIterator, IteratorCompat {
        public final ListIterator delegate;

        public Itr(ListIterator delegate) {
            this.delegate = delegate;
        }

        public boolean hasNext() {
            return delegate.hasNext();
        }

        public Object next() {
            return delegate.next();
        }

        public boolean hasPrevious() {
            return delegate.hasPrevious();
        }

        public Object previous() {
            return delegate.previous();
        }

        public int nextIndex() {
            return delegate.nextIndex();
        }

        public int previousIndex() {
            return delegate.previousIndex();
        }

        public void remove() {
            delegate.remove();
        }

        public void set(Object element) {
            delegate.set(element);
        }

        public void add(Object element) {
            delegate.add(element);
        }
    }
}
