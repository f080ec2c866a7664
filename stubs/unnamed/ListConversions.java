// Stand-in for Guava's ImmutableList.copyOf over an array (com.google.guava:guava) under a plain name: a null array gives an empty list.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListConversions {
    public static List toList(Object[] values) {
        return values == null ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(values.clone()));
    }
}
