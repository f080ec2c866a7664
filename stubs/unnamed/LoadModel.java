// Stand-in for a Glide model that carries its own cache key (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public interface LoadModel {
    CacheKey getKey();
}
