// Stand-in for Coil's RealStrongMemoryCache (io.coil-kt:coil) under a plain name: an LRU cache that hands evicted values to the weak cache.
package unnamed;

import android.util.LruCache;

public final class SizeLimitedCache implements CacheStore {
    private final LruCache<Object, Object> cache;

    public SizeLimitedCache(long maxSize, StatsTracker weakCache) {
        this.cache = new LruCache<Object, Object>((int) Math.min(maxSize, Integer.MAX_VALUE)) {
            @Override
            protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                if (evicted) {
                    weakCache.set(key, oldValue);
                }
            }
        };
    }

    @Override
    public Object get(Object key) {
        return this.cache.get(key);
    }

    @Override
    public void set(Object key, Object value) {
        this.cache.put(key, value);
    }
}
