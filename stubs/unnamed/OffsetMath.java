// Stand-in for Compose UI unit's IntOffset arithmetic (androidx.compose.ui:ui-unit), under a plain name: x in the upper 32 bits, y in the lower.
package unnamed;

public final class OffsetMath {
    public static long plus(long offset, long other) {
        int x = (int) (offset >> 32) + (int) (other >> 32);
        int y = (int) offset + (int) other;
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
