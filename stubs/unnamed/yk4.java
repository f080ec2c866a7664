// Stand-in for Jetpack Compose foundation BoxMeasurePolicy (androidx.compose.foundation:foundation-layout), under its obfuscated name.
package unnamed;

public final class yk4 {
}
