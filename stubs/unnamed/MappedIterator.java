// Stand-in for Kotlin's TransformingSequence iterator (kotlin-stdlib), under a plain name.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class MappedIterator implements Iterator {
    public final Iterator iterator;

    public MappedIterator(Sequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
