// Stand-in for Compose UI's DistanceAndInLayer packing (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class DistanceKeys {
    public static long pack(float distance, boolean inLayer) {
        return ((long) Float.floatToRawIntBits(distance) << 32) | (inLayer ? 1L : 0L);
    }
}
