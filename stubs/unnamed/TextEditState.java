// Stand-in for Compose UI text input (androidx.compose.ui:ui-text), TextFieldValue.
package unnamed;

public final class TextEditState {
    public final Webp annotatedString;
    public final long selection;
    public final TextSelection composition;

    public TextEditState(Webp annotatedString, long selection, TextSelection composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }
}
