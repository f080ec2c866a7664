// Stand-in for Jetpack Compose foundation RowMeasurePolicy (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public final class RowMeasurePolicy {
}
