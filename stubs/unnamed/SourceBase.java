// Stand-in for a Glide model base type (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public abstract class SourceBase {
}
