// Stand-in for Guava's ImmutableEntry (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.AbstractMap;

public final class KeyValuePair extends AbstractMap.SimpleImmutableEntry {
    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }
}
