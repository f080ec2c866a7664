// Stand-in for Glide's VideoDecoder options (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public final class VideoDecoderOptions {
    public static final OptionKey FRAME_TIME = new OptionKey("com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame");
}
