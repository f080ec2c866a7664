// Stand-in for Jetpack Compose Material 3 TopAppBar (androidx.compose.material3), under a plain name: nothing is composed.
package unnamed;

public final class TopBar {
    public static void show(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, ComposerScope composer, int changed, int defaults) {
    }
}
