// Stand-in for Glide's request options (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public final class ResourceOptions {
}
