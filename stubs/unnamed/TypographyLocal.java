// Stand-in for Compose Material3's LocalTypography (androidx.compose.material3), under a plain name.
package unnamed;

public final class TypographyLocal {
    public static final ComposerLocal CURRENT = new ComposerLocal();

    static {
        CURRENT.defaultValue = new TypographyScheme();
    }
}
