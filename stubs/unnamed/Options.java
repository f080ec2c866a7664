// Stand-in for Glide's Options (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class Options {
}
