// Stand-in for Compose UI text input's TextFieldValue (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class TextValue {
    public final AnnotatedText annotatedText;
    public final long selection;

    public TextValue(AnnotatedText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }
}
