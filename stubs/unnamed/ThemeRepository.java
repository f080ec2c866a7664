// Stand-in for Jetpack Compose Material 3 ButtonElevation (androidx.compose.material3), under a plain name.
package unnamed;

public class ThemeRepository {
}
