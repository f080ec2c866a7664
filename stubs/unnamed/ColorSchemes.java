// Stand-in for Jetpack Compose Material 3 ColorSchemeKt (androidx.compose.material3), under a plain name: tokens resolve to the baseline light scheme.
package unnamed;

public final class ColorSchemes {
    public static final ComposerLocal localScheme = new ComposerLocal();

    public static long tokenColor(Object scheme, int token) {
        switch (token) {
            case 10:
                return 0xFFFFFFFFL << 32;
            case 18:
                return 0xFF1D1B20L << 32;
            case 26:
                return 0xFF6750A4L << 32;
            default:
                return 0xFFFEF7FFL << 32;
        }
    }
}
