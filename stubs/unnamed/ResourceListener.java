// Stand-in for Glide's RequestListener (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public interface ResourceListener {
    void onResourceReady(Object resource);

    void onLoadFailed(LoadException error);
}
