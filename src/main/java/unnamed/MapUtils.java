package unnamed;

import java.util.AbstractMap;

public final class MapUtils {
    /**
     * Adds b's entries into a. If a is not mutable, a mutable copy is filled instead. An empty b
     * returns a untouched.
     */
    public static FreezableMap mergeMaps(Object a, Object b) {
        FreezableMap target = (FreezableMap) a;
        AbstractMap source = (FreezableMap) b;
        if (!source.isEmpty()) {
            // A map that is not mutable is copied before entries are added
            if (!target.mutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
