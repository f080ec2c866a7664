// Stand-in for a Jetpack Compose Material 3 colors holder (androidx.compose.material3), under a plain name.
package unnamed;

public class ThemeConfig {
    public ThemeConfig(TitleScheme scheme) {
    }
}
