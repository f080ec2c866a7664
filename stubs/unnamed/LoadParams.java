// Stand-in for Glide's lifecycle interface com.bumptech.glide.manager.Lifecycle (com.github.bumptech.glide:glide).
package unnamed;

public interface LoadParams {
}
