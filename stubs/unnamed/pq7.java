// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), TypefaceEmojiRasterizer under its obfuscated name.
package unnamed;

public final class pq7 {
    private final fi4 item = new fi4();
    public int c;

    public fi4 b() {
        return item;
    }
}
