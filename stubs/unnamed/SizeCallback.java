// Stand-in for Glide (com.github.bumptech.glide:glide) SizeReadyCallback under a plain name.
package unnamed;

public interface SizeCallback {
    void onSizeReady(int width, int height);
}
