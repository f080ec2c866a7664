// Stand-in for Compose Material's LocalContentColor (androidx.compose.material3), under a plain name.
package unnamed;

public final class ContentColorLocals {
    public static final ComposerLocal CONTENT_COLOR = new ComposerLocal();

    static {
        CONTENT_COLOR.defaultValue = new ColorSpec(ColorSpec.defaultColor);
    }
}
