// Stand-in for Jetpack Compose foundation RowMeasurePolicy (androidx.compose.foundation:foundation-layout), under its obfuscated name.
package unnamed;

public final class s86 {
}
