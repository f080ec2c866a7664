// Stand-in for AndroidX Activity's PickVisualMedia.ImageAndVideo media type (androidx.activity:activity).
package unnamed;

public final class ImageAndVideoMedia {
    public static final ImageAndVideoMedia INSTANCE = new ImageAndVideoMedia();
}
