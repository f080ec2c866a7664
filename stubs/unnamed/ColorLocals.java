// Stand-in for Compose Material3's LocalRippleConfiguration (androidx.compose.material3), under a plain name.
package unnamed;

public final class ColorLocals {
    public static final ComposerLocal TEXT_COLOR = new ComposerLocal();
}
