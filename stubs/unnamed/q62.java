// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), EmojiProcessor.ProcessorSm under its obfuscated name.
package unnamed;

public final class q62 {
    private final uo4 root;
    public int a = 1;
    public uo4 c;
    public uo4 d;
    public int e;
    public int f;

    public q62(uo4 root) {
        this.root = root;
        this.c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    public boolean b() {
        return e == 65039;
    }
}
