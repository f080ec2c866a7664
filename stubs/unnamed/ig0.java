// Stand-in for an AndroidX internal under its obfuscated name: the photo picker's default tab (c), or a holder of the given kind.
package unnamed;

public final class ig0 {
    public static final ig0 c = new ig0(0);

    public final int kind;

    public ig0(int kind) {
        this.kind = kind;
    }
}
