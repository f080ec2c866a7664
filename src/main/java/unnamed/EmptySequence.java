package unnamed;

import java.util.Iterator;

/**
 * Shared empty sequence: drop and take return the same instance, and iteration yields nothing.
 */
public final class EmptySequence implements ElementSource, FlowSupport {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final ElementSource drop(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final ElementSource take() {
        return EMPTY;
    }
}
