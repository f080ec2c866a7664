// Stand-in for Glide's ActiveResources.ResourceWeakReference (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakRef extends WeakReference<CachedResource> {
    public final ResourceKey key;
    public final boolean cacheable;
    public Object resource;

    public ResourceWeakRef(ResourceKey key, CachedResource referent, ReferenceQueue<CachedResource> queue) {
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.cacheable;
        this.resource = referent.cacheable ? referent.resource : null;
    }
}
