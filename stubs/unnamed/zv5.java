// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), EmojiCompat.SpanFactory under its obfuscated name.
package unnamed;

public class zv5 {
}
