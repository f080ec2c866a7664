// Stand-in for Jetpack Compose UI's WordIterator (androidx.compose.ui:ui-text) under a plain name: word boundaries of a text.
package unnamed;

import java.text.BreakIterator;

public final class WordBreakHelper {
    public final CharSequence text;
    public final Object iterator;

    public WordBreakHelper(CharSequence text) {
        this.text = text;
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(text.toString());
        this.iterator = words;
    }

    public void checkOffset(int offset) {
        if (offset < 0 || offset > this.text.length()) {
            throw new IllegalArgumentException("Invalid offset: " + offset + ". Valid range is [0 , " + this.text.length() + "]");
        }
    }
}
