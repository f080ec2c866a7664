// Stand-in for Kotlin's ConstrainedOnceSequence (kotlin-stdlib) under a plain name: the sequence can be iterated once.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class OnceSequence implements Sequence {
    public Sequence sequence;

    public OnceSequence(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public synchronized Iterator iterator() {
        Sequence sequence = this.sequence;
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        this.sequence = null;
        return sequence.iterator();
    }
}
