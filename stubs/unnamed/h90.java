// Stand-in for Jetpack Compose UI Alignment.Horizontal (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public final class h90 {
}
