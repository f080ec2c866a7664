/*
 * A Collection backed by an insertion-ordered LinkedHashSet, so duplicates are dropped and
 * iteration follows first insertion. add, remove, clear, removeAll and retainAll change the set.
 * addAll and removeIf throw UnsupportedOperationException whatever their argument.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.function.Predicate;
import kotlin.jvm.internal.markers.KMutableCollection;

public final class ReadOnlyCollection implements Collection, KMutableCollection {
    public final LinkedHashSet delegate;

    public ReadOnlyCollection() {
        // The set always starts empty; no constructor accepts initial elements.
        this.delegate = new LinkedHashSet();
    }

    @Override
    public final boolean add(Object o) {
        // Returns false when an equal element is already present, as LinkedHashSet.add does.
        return this.delegate.add(o);
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object o) {
        return this.delegate.contains(o);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.delegate.containsAll(elements);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The iterator comes straight from the set, so its remove() also changes this collection.
        return this.delegate.iterator();
    }

    @Override
    public final boolean remove(Object o) {
        return this.delegate.remove(o);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.delegate.removeAll(elements);
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.delegate.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object[] toArray() {
        // The arrays are built from this collection by Kotlin's CollectionToArray helper rather
        // than by the set itself.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }
}
