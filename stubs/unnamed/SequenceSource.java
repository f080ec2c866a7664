// Stand-in for Kotlin's kotlin.sequences Sequence wrappers (kotlin-stdlib), over an Iterable source.
package unnamed;

import java.util.Iterator;

public final class SequenceSource implements Iterable<Object> {
    public final int kind;
    public final Object source;

    public SequenceSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return ((Iterable<Object>) this.source).iterator();
    }
}
