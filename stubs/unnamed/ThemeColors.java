// Stand-in for Jetpack Compose Material 3 ColorScheme (androidx.compose.material3), under a plain name: the baseline light colors.
package unnamed;

public final class ThemeColors {
    public long iconTint = 0xff49454fL << 32;
    public long textColor = 0xff1d1b20L << 32;
}
