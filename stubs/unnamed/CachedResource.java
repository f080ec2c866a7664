// Stand-in for Glide's EngineResource (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

/**
 * No acquire count is kept; Glide releases to the listener at zero.
 */
public final class CachedResource {
    public final Object resource;
    public final boolean cacheable;
    public final boolean recyclable;
    public final ResourceKey key;
    public final ResourceReleaseListener listener;

    public CachedResource(Object resource, boolean cacheable, boolean recyclable, ResourceKey key, ResourceReleaseListener listener) {
        this.resource = resource;
        this.cacheable = cacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
