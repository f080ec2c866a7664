package unnamed;

public final class ImageOptions {
    public final int flags;

    public ImageOptions(int flags) {
        this.flags = flags;
    }
}
