/*
 * A size-bounded LRU cache of Resource values keyed by CacheKey. Each entry costs its resource's
 * size, and removed resources are handed to the host's recycler.
 */
package unnamed;

public final class ItemBinder extends SizeLimitedLruCache {
    public ItemBinder(long maxSize) {
        super(maxSize);
    }

    public ResourceHost host;

    @Override
    public final int sizeOf(Object item) {
        Resource resource = (Resource) item;
        // Even a null value costs 1, so it still counts toward maxSize.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void entryRemoved(Object keyObject, Object valueObject) {
        CacheKey key = (CacheKey) keyObject;
        Resource resource = (Resource) valueObject;
        ResourceHost resourceHost = this.host;
        // Until host is assigned, removed resources are simply dropped.
        if (resourceHost == null || resource == null) {
            return;
        }
        resourceHost.recycler.recycle(resource, true);
    }
}
