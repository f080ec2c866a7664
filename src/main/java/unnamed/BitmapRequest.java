package unnamed;

/**
 * Key of a loaded bitmap in the memory cache: its source and the size it was decoded for.
 */
public final class BitmapRequest {
    public final String source;
    public final int width;
    public final int height;

    public BitmapRequest(String source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BitmapRequest)) {
            return false;
        }
        BitmapRequest request = (BitmapRequest) other;
        return this.width == request.width && this.height == request.height
                && (this.source == null ? request.source == null : this.source.equals(request.source));
    }

    @Override
    public int hashCode() {
        return ((this.source == null ? 0 : this.source.hashCode()) * 31 + this.width) * 31 + this.height;
    }
}
