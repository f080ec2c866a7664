// Stand-in for Coil's WeakMemoryCache (io.coil-kt:coil) under a plain name.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class StatsTracker {
    /**
     * Cleared references are never removed from this map, whereas Coil's cache prunes them from
     * time to time.
     */
    private final HashMap<Object, WeakReference<Object>> entries = new HashMap<>();

    public synchronized Object get(Object key) {
        WeakReference<Object> entry = this.entries.get(key);
        return entry != null ? entry.get() : null;
    }

    public synchronized void set(Object key, Object value) {
        this.entries.put(key, new WeakReference<>(value));
    }
}
