/*
 * Finds user-character boundaries in a text using a java.text character BreakIterator, and passes
 * its following and preceding offsets through to ContextUtils callers.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakHelper extends ContextUtils {

    public final BreakIterator iterator;

    public CharacterBreakHelper(CharSequence seq) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // toString() takes a snapshot of the sequence, so later edits to a mutable CharSequence
        // are not seen.
        characterInstance.setText(seq.toString());
        this.iterator = characterInstance;
    }

    @Override
    public final int following(int offset) {
        return this.iterator.following(offset);
    }

    @Override
    public final int preceding(int offset) {
        return this.iterator.preceding(offset);
    }
}
