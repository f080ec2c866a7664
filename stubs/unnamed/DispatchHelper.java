// Stand-in for Jetpack Compose foundation BorderStrokeKt (androidx.compose.foundation), under a plain name.
package unnamed;

public final class DispatchHelper {
    public static ThemeNavigator border(long color, float width) {
        return new ThemeNavigator();
    }
}
