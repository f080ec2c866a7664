// Stand-in for AndroidX Activity's PickVisualMedia.ImageAndVideo media type (androidx.activity:activity).
package unnamed;

public final class DefaultMediaType {
    public static final DefaultMediaType INSTANCE = new DefaultMediaType();
}
