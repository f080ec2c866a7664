// Stand-in for Jetpack Compose foundation Image (androidx.compose.foundation), under a plain name: nothing is composed.
package unnamed;

public final class ImageComposables {
    public static void image(Object painter, Object modifier, String contentDescription, Object composer, int changed, int defaults) {
    }
}
