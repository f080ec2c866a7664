// Stand-in for Compose Material3 Card (androidx.compose.material3), under a plain name; draws nothing.
package unnamed;

public final class CardKit {
    public static void card(Object modifier, RoundedShape shape, CardColorDefaults colors, Object elevation, ThemeNavigator border, Object content, ComposerScope composer, int changed, int defaults) {
    }
}
