// Stand-in for Glide's EngineResource.ResourceListener (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public interface ResourceReleaseListener {
    void onResourceReleased(ResourceKey key, CachedResource resource);
}
