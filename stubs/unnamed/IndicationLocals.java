// Stand-in for Jetpack Compose Material 3 LocalRippleConfiguration (androidx.compose.material3), under a plain name.
package unnamed;

public final class IndicationLocals {
    public static final ComposerLocal CONFIG = new ComposerLocal();
}
