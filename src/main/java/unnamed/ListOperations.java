/*
 * Removes, through the list's own iterator, every element for which the predicate returns true.
 * The list must therefore support Iterator.remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListOperations {
    public static void filterInPlace(List list, UnaryFunction removeIf) {
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            if ((Boolean) removeIf.invoke(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
