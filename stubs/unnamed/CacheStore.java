// Stand-in for Coil's StrongMemoryCache (io.coil-kt:coil) under a plain name.
package unnamed;

public interface CacheStore {
    Object get(Object key);

    void set(Object key, Object value);
}
