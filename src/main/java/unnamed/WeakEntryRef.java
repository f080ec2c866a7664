/*
 * Weak reference to a cached resource that holds its cache key strongly, records the resource's
 * cacheable flag, and is enqueued on the given queue once the resource is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WeakEntryRef extends WeakReference {
    public final CacheKey target;
    public Resource request;
    public final boolean retained;

    public WeakEntryRef(CacheKey cacheKey, CachedResource retainedSource, ReferenceQueue referenceQueue) {
        super(retainedSource, referenceQueue);
        Objects.requireNonNull(cacheKey, "Argument must not be null");
        this.target = cacheKey;
        this.retained = retainedSource.cacheable;
        this.request = null;
    }
}
