// Stand-in for Jetpack Compose UI text FontSynthesis (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class FontSynthesisValue {
    public final int flags;

    public FontSynthesisValue(int flags) {
        this.flags = flags;
    }
}
