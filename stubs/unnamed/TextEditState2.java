// Stand-in for Compose UI TextLayoutResult (androidx.compose.ui:ui-text), under a plain name: no glyphs are laid out.
package unnamed;

public final class TextEditState2 {
    public final Input layoutInput;

    public TextEditState2(Input layoutInput) {
        this.layoutInput = layoutInput;
    }

    public Bounds cursorRect(int offset) {
        return new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public static final class Input {
        public final Webp annotatedText;

        public Input(Webp annotatedText) {
            this.annotatedText = annotatedText;
        }
    }
}
