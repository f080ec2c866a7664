// Stand-in for Jetpack Compose UI text EditingBuffer (androidx.compose.ui:ui-text) under a plain name.
package unnamed;

/**
 * The text being edited with its selection and, while composing, the composition range.
 */
public final class EditingBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;
    public int compositionStart = -1;
    public int compositionEnd = -1;

    public EditingBuffer(CharSequence text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public TextSelection getComposition() {
        return this.compositionStart == -1 ? null : new TextSelection(Comparisons.packRange(this.compositionStart, this.compositionEnd));
    }
}
