// Stand-in for Jetpack Compose foundation RowKt (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class RowPolicy {
    public static RowMeasurePolicy rowMeasurePolicy(Object horizontalArrangement, VerticalAlignment alignment, Object composer, int changed) {
        return new RowMeasurePolicy();
    }
}
