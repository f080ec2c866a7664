// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), EmojiProcessor.MarkExclusionCallback under its obfuscated name.
package unnamed;

public final class r9 implements o62 {
    private final String sequence;

    public r9(String sequence, int kind) {
        this.sequence = sequence;
    }

    @Override
    public boolean a(CharSequence text, int start, int end, pq7 metadata) {
        if (start == 0 && end == sequence.length()) {
            metadata.c |= 4;
            return false;
        }
        return true;
    }

    @Override
    public Object getResult() {
        return this;
    }
}
