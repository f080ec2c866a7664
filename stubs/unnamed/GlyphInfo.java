// Stand-in for AndroidX Emoji2's TypefaceEmojiRasterizer (androidx.emoji2:emoji2).
package unnamed;

public class GlyphInfo {
    public int cachedHash;
}
