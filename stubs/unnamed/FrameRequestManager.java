// Stand-in for Glide's RequestManager (com.github.bumptech.glide:glide) as the GIF frame loader uses it, under a plain name.
package unnamed;

public final class FrameRequestManager {
    public void clear(FrameTarget target) {
        target.resource = null;
    }
}
