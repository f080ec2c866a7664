// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), MetadataRepo under its obfuscated name.
package unnamed;

public final class l4 {
    public final uo4 c = new uo4();
}
