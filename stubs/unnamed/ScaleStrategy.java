// Stand-in for Glide's DownsampleStrategy (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public abstract class ScaleStrategy {
    public static final OptionKey OPTION = new OptionKey("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy");
}
