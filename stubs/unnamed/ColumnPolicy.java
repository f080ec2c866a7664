// Stand-in for Jetpack Compose foundation ColumnKt (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class ColumnPolicy {
    public static ColumnMeasurePolicy columnMeasurePolicy(Object verticalArrangement, HorizontalAlignment alignment, Object composer, int changed) {
        return new ColumnMeasurePolicy();
    }
}
