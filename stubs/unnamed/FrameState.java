// Stand-in for Glide's GifDrawable.GifState (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class FrameState {
    public final FrameLoader state;

    public FrameState(FrameLoader state) {
        this.state = state;
    }
}
