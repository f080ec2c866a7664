package unnamed;

public final class ImageOptions {
    public static final ImageOptions DEFAULT = new ImageOptions(0);
    public final int flags;

    public ImageOptions(int flags) {
        this.flags = flags;
    }
}
