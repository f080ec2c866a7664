// Stand-in for Jetpack Compose Material 3 Icon (androidx.compose.material3), under a plain name: nothing is composed.
package unnamed;

public final class IconComposables {
    public static void Icon(Object painter, String contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
    }
}
