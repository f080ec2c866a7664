// Stand-in for Jetpack Compose UI Constraints (androidx.compose.ui:ui-unit): min/max width and height packed in 16 bits each, 0xffff meaning unbounded.
package unnamed;

public final class ConstraintsUtil {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return create((defaults & 1) != 0 ? minWidth(constraints) : minWidth, (defaults & 2) != 0 ? maxWidth(constraints) : maxWidth, (defaults & 4) != 0 ? minHeight(constraints) : minHeight, (defaults & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    public static int minWidth(long constraints) {
        return unpack(constraints);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 16);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints >>> 48);
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /**
     * Negatives become 0 and values over 0xfffe are clamped; Compose Constraints split bits by
     * size and allow larger limits.
     */
    private static long pack(int value) {
        return value == Integer.MAX_VALUE ? 0xffffL : Math.min(Math.max(value, 0), 0xfffe);
    }

    private static int unpack(long bits) {
        int value = (int) (bits & 0xffffL);
        return value == 0xffff ? Integer.MAX_VALUE : value;
    }
}
