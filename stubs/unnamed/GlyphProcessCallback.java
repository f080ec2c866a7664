// Stand-in for AndroidX Emoji2's EmojiProcessCallback (androidx.emoji2:emoji2).
package unnamed;

public interface GlyphProcessCallback {
    boolean handleSpan(CharSequence text, int start, int end, GlyphInfo span);

    Object getResult();
}
