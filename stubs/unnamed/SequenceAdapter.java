// Stand-in for Kotlin's iterator-backed Sequence (kotlin-stdlib) under a plain name.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class SequenceAdapter implements Sequence {
    public final int kind;
    public final Iterator iterator;

    public SequenceAdapter(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
