/*
 * Wraps a map of extra data and delegates equality, hashing and string form to it; EMPTY is a
 * shared instance over an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {

    public static final Extras EMPTY;

    public final Map data;

    static {
        // The map built here never gets entries, so size is 0 and EMPTY wraps MapsKt.emptyMap().
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int size = linkedHashMap.size();
        Map singletonMap;
        if (size == 0) {
            singletonMap = kotlin.collections.MapsKt.emptyMap();
        } else if (size == 1) {
            Map.Entry first = (Map.Entry) kotlin.collections.CollectionsKt.first(linkedHashMap.entrySet());
            singletonMap = Collections.singletonMap(first.getKey(), first.getValue());
        } else {
            singletonMap = Collections.unmodifiableMap(new LinkedHashMap(linkedHashMap));
        }
        EMPTY = new Extras(singletonMap);
    }

    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        // Identity is checked first; otherwise two Extras are equal when ColorUtils.isEqualSafe
        // accepts their maps.
        return ColorUtils.isEqualSafe(this.data, ((Extras) obj).data);
    }

    @Override
    public final int hashCode() {
        // Delegates to the map, so data must be non-null here, and equal maps give equal hashes.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }
}
