// Stand-in for Kotlin's EmptyMap (kotlin-stdlib), under a plain name.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EmptyMaps extends AbstractMap {
    public static final EmptyMaps EMPTY = new EmptyMaps();
    public static final EmptyMaps INSTANCE = EMPTY;

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
