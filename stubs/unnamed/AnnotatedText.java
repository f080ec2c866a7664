// Stand-in for Compose UI text's AnnotatedString (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AnnotatedText {
    public final String text;
    public final List spanStyles;
    public final List paragraphStyles;
    public final List annotations;

    public AnnotatedText(String text, List spanStyles, List paragraphStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.paragraphStyles = paragraphStyles;
        this.annotations = annotations;
    }

    public AnnotatedText(int defaults, String text, Object marker) {
        this(text, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    /**
     * Ignores annotations, unlike Compose's AnnotatedString, whose equality also compares them.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && this.text.equals(((AnnotatedText) other).text)
                && this.spanStyles.equals(((AnnotatedText) other).spanStyles)
                && this.paragraphStyles.equals(((AnnotatedText) other).paragraphStyles);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
