// Stand-in for Jetpack Compose foundation BorderStroke (androidx.compose.foundation), under a plain name.
package unnamed;

public class ThemeNavigator {
}
