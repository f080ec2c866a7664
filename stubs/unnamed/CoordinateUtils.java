// Stand-in for Compose UI geometry Offset and Size packing (androidx.compose.ui), under a plain name.
package unnamed;

public final class CoordinateUtils {
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static long packSize(float width, float height) {
        return offset(width, height);
    }
}
