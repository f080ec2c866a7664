/*
 * Function that takes a Map.Entry and returns its value; any other input throws
 * ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

public final class EntryValueFunction implements Function {
    @Override
    public final Object apply(Object entry) {
        Map.Entry<Object, String> map = (Map.Entry<Object, String>) entry;
        return map.getValue();
    }
}
