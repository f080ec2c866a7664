// Stand-in for a Jetpack Compose layout composable (androidx.compose), under a plain name: nothing is laid out.
package unnamed;

public final class ContentLayout {
    public static void apply(Object modifier, Object content, TextStyle2 measurePolicy, Object fallbackContent, Object composable, float density, StyleOptions textStyle, DirectionOption layoutDirection, ComposerScope composer, int changed) {
    }
}
