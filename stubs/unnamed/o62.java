// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), EmojiProcessor.EmojiProcessCallback under its obfuscated name.
package unnamed;

public interface o62 {
    boolean a(CharSequence text, int start, int end, pq7 metadata);

    Object getResult();
}
