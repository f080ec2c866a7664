// Stand-in for AndroidX Collection's ScatterMap empty group (androidx.collection:collection) under its obfuscated name.
package unnamed;

public final class ng6 {
    public static final long[] a = {0x80808080808080FFL, -1L};
}
