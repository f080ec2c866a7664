// Stand-in for Jetpack Compose UI text FontStyle (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class FontStyleValue {
    public final int style;

    public FontStyleValue(int style) {
        this.style = style;
    }
}
