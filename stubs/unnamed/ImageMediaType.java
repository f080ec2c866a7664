// Stand-in for AndroidX Activity's PickVisualMedia.ImageOnly media type (androidx.activity:activity).
package unnamed;

public final class ImageMediaType {
    public static final ImageMediaType INSTANCE = new ImageMediaType();
}
