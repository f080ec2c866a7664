// Stand-in for Jetpack Compose helpers under one obfuscated name (androidx.compose): D is TextUnit sp, S is composableLambda.
package unnamed;

public final class zf8 {
    public static long D(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static Object S(int key, Object block, m61 composer) {
        return block;
    }
}
