// Stand-in for Glide's Downsampler.DecodeCallbacks (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class DecodeCallbacks {
    public gz5 a;
    public b92 b;
}
