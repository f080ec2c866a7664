// Stand-in for Guava's ImmutableMap (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public final class FrozenMap extends AbstractMap {
    public final Map map;

    public FrozenMap(Map map) {
        this.map = map;
    }

    @Override
    public FrozenSet entrySet() {
        return new FrozenSet(map.entrySet());
    }
}
