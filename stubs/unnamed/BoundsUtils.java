// Stand-in for Compose UI geometry RectKt.Rect(offset, size) (androidx.compose.ui), under a plain name.
package unnamed;

public final class BoundsUtils {
    public static Bounds rectFromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
