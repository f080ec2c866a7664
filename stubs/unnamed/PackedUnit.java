// Stand-in for Compose UI's TextUnit packing (androidx.compose.ui:ui-unit).
package unnamed;

public final class PackedUnit {

    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
