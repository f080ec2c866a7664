/*
 * Works as a Kotlin Sequence whose iterator depends on kind: 0 gives a SourceIterator over this
 * object, and any other value gives a LineIterator over source cast to String.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class DualIterable implements Sequence {
    public final int kind;
    public final Object source;

    public DualIterable(int kind, Object o) {
        this.kind = kind;
        this.source = o;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new SourceIterator(this);
            default:
                return new LineIterator((String) this.source);
        }
    }
}
