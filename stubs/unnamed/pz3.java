// Stand-in for Jetpack Compose UI LayoutDirection (androidx.compose.ui:ui-unit), under its obfuscated name.
package unnamed;

public final class pz3 {
}
