package unnamed;

import java.util.Iterator;

/**
 * The failure for a listener that a list held but was not expected to.
 */
public final class ThrowableHelper {
    public static RuntimeException fromIterator(Iterator iterator) {
        return new IllegalStateException("Unexpected listener: " + iterator.next());
    }
}
