// Stand-in for Glide (com.github.bumptech.glide:glide) TransitionOptions under a plain name.
package unnamed;

public interface RequestConfig {
}
