/*
 * Callback handed a ListIterator to act on through its single method.
 */
package unnamed;

import java.util.ListIterator;

public interface IteratorVisitor {
    void applyToIterator(ListIterator listIterator);
}
