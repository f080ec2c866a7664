// Stand-in for a Glide cache key type (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public class BitmapKey {
}
