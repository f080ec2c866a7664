package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * The referent is held weakly and enqueued when collected. The key and the retained flag are
 * copied so they outlive the referent.
 */
public final class WeakEntryRef extends WeakReference {
    public final CacheKey target;
    public HeldResource request;
    public final boolean retained;

    public WeakEntryRef(CacheKey cacheKey, RetainedSource retainedSource, ReferenceQueue referenceQueue) {
        super(retainedSource, referenceQueue);
        Checks.notNull(cacheKey, "Argument must not be null");
        this.target = cacheKey;
        this.retained = retainedSource.retained;
        this.request = null;
    }
}
