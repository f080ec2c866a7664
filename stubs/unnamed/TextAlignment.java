// Stand-in for Jetpack Compose UI text TextAlign, boxed (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
