package unnamed;

public final class ItemBinder extends SizeLimitedLruCache {
    public ItemBinder(long maxSize) {
        super(maxSize);
    }

    public ResourceHost host;

    @Override
    public final int sizeOf(Object item) {
        x36 resource = (x36) item;
        if (resource == null) {
            return 1;
        }
        return resource.c();
    }

    @Override
    public final void entryRemoved(Object keyObject, Object valueObject) {
        CacheKey key = (CacheKey) keyObject;
        x36 resource = (x36) valueObject;
        ResourceHost resourceHost = this.host;
        if (resourceHost == null || resource == null) {
            return;
        }
        resourceHost.recycler.recycle(resource, true);
    }
}
