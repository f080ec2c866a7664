// Stand-in for Jetpack Compose foundation's zero insets padding (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class InsetsDefaults {
    public static final PaddingSpec padding = new PaddingSpec(0.0f, 0.0f, 0.0f, 0.0f);
}
