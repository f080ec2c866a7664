// Stand-in for Jetpack Compose Material 3 TypographyTokens (androidx.compose.material3:material3), under a plain name.
package unnamed;

public final class TypographyTokens2 {
    /**
     * Each token is an empty default; Material 3 gives each its own size, weight and line height.
     */
    public static final TextStyle2 displayLarge = new TextStyle2();
    public static final TextStyle2 displayMedium = new TextStyle2();
    public static final TextStyle2 displaySmall = new TextStyle2();
    public static final TextStyle2 headlineLarge = new TextStyle2();
    public static final TextStyle2 headlineMedium = new TextStyle2();
    public static final TextStyle2 headlineSmall = new TextStyle2();
    public static final TextStyle2 titleLarge = new TextStyle2();
    public static final TextStyle2 titleMedium = new TextStyle2();
    public static final TextStyle2 titleSmall = new TextStyle2();
    public static final TextStyle2 bodyLarge = new TextStyle2();
    public static final TextStyle2 bodyMedium = new TextStyle2();
    public static final TextStyle2 bodySmall = new TextStyle2();
    public static final TextStyle2 labelLarge = new TextStyle2();
    public static final TextStyle2 labelMedium = new TextStyle2();
    public static final TextStyle2 labelSmall = new TextStyle2();
}
