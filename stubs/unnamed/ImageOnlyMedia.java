// Stand-in for AndroidX Activity's PickVisualMedia.ImageOnly media type (androidx.activity:activity).
package unnamed;

public final class ImageOnlyMedia {
    public static final ImageOnlyMedia INSTANCE = new ImageOnlyMedia();
}
