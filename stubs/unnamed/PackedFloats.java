// Stand-in for Jetpack Compose UI geometry's two packed floats, boxed (androidx.compose.ui:ui-geometry), under a plain name.
package unnamed;

public final class PackedFloats {
    public final long packed;

    public PackedFloats(long packed) {
        this.packed = packed;
    }

    public static float getFirst(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getSecond(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
