// Stand-in for Glide's GifBitmapProvider (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class FrameBitmapProvider {
    public Object arrayPool;
    public Object bitmapPool;
}
