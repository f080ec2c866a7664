// Stand-in for Jetpack Compose foundation ColumnMeasurePolicy (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class ColumnMeasurePolicy {
}
