// Stand-in for Jetpack Compose Material 3 LocalTypography (androidx.compose.material3), under a plain name.
package unnamed;

public final class TypographyLocals {
    public static final ComposerLocal LocalTypography = new ComposerLocal();
}
