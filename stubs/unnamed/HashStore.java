// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder (org.jetbrains.kotlinx:kotlinx-collections-immutable) under a plain name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HashStore {
    public final HashMap entries;
    public int count;

    public HashStore(Map entries) {
        this.entries = new HashMap(entries);
        this.count = this.entries.size();
    }

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Object remove(Object key) {
        Object old = entries.remove(key);
        count = entries.size();
        return old;
    }

    public void clear() {
        entries.clear();
        count = 0;
    }
}
