/*
 * Kotlin Sequence whose iterator comes from source. For kind 0, source is treated as an Iterable
 * and its iterator is returned. For any other kind, source is cast to BinaryFunction and wrapped
 * in a new SequenceIterator on each call.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IterableWrapper implements Sequence {
    public final int kind;
    public final Object source;

    public IterableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            default:
                return new SequenceIterator((BinaryFunction) this.source);
        }
    }
}
