// Stand-in for Jetpack Compose foundation ColumnMeasurePolicy (androidx.compose.foundation:foundation-layout), under its obfuscated name.
package unnamed;

public final class n11 {
}
