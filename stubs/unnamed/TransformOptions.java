// Stand-in for Glide (com.github.bumptech.glide:glide) RequestOptions under a plain name.
package unnamed;

public class TransformOptions extends q36 {
}
