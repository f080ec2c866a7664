// Stand-in for Compose Foundation TextFieldCharSequence (androidx.compose.foundation), under a plain name.
package unnamed;

public final class TextEntry {
    public final long selection;

    public TextEntry(long selection) {
        this.selection = selection;
    }
}
