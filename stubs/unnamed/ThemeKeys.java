// Stand-in for Compose Material 3 theme token lookups (ShapeKeyTokens, ColorSchemeKeyTokens; androidx.compose.material3), under a plain name.
package unnamed;

public final class ThemeKeys {
    public static ThemeState shape(int token, GroupComposer composer) {
        return new ThemeState(token);
    }

    public static long color(int token, GroupComposer composer) {
        return 0L;
    }
}
