// Stand-in for Glide's Key (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public interface ResourceKey {
}
