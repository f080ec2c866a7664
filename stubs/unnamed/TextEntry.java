// Stand-in for Compose Foundation TextFieldValue (androidx.compose.foundation), under a plain name.
package unnamed;

public final class TextEntry {
    public final AnnotatedText text;
    public final long selection;

    public TextEntry(AnnotatedText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
