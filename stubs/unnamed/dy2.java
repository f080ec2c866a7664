// Stand-in for Glide's GlideBuilder (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public class dy2 {
}
