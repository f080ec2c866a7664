// Stand-in for Compose UI text (androidx.compose.ui:ui-text), AnnotatedString with plain text only.
package unnamed;

public final class Webp {
    public final String text;

    public Webp(int defaultsMask, String text, Object marker) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
