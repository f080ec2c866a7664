/*
 * Copies any Iterable into a new ArrayList in iteration order; a non-Iterable argument throws
 * ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceHelpers {

    public static List toList(Object sequence) {
        ArrayList list = new ArrayList();
        for (Object item : (Iterable) sequence) {
            list.add(item);
        }
        return list;
    }
}
