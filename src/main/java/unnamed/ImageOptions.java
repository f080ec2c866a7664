/*
 * Immutable flag holder for image drawing. DEFAULT has no flags set.
 */
package unnamed;

public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions(0);
    public static final BrushProperties EMPTY_FOREGROUND = new ColorForeground(ColorSpec.UNSPECIFIED);
    public final int flags;

    public ImageOptions(int flags) {
        this.flags = flags;
    }
}
