/*
 * Lazily created singleton that holds a set of component strings in insertion order, without
 * duplicates; only getInstance is synchronized, not access to the set.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class RecentComponentRegistry {
    public static RecentComponentRegistry instance;
    public final LinkedHashSet<String> components = new LinkedHashSet<>();

    public static synchronized RecentComponentRegistry getInstance() {
        if (instance == null) {
            instance = new RecentComponentRegistry();
        }
        return instance;
    }
}
