// Stand-in for a Glide registry factory (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public interface Factory {
}
