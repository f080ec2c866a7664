// Stand-in for Jetpack Compose Material 3 theme composition locals (androidx.compose.material3), under a plain name.
package unnamed;

public final class ThemeLocals {
    public static final ComposerLocal LOCAL_COLORS = new ComposerLocal();
}
