// Stand-in for Compose UI's packed Size and Constraints readers (androidx.compose.ui:ui-geometry, ui-unit).
package unnamed;

public final class SizeUtils {
    private static final int[] WIDTH_MASK = {0xFFFF, 0x3FFFF, 0x7FFF, 0x1FFF};

    /**
     * No check for an unspecified size, which Compose's Size.width rejects with an exception.
     */
    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static boolean isBounded(long constraints) {
        return ((constraints >>> 33) & WIDTH_MASK[(int) (constraints & 3)]) != 0;
    }

    public static int maxValue(long constraints) {
        int width = (int) ((constraints >>> 33) & WIDTH_MASK[(int) (constraints & 3)]);
        return width == 0 ? Integer.MAX_VALUE : width - 1;
    }
}
