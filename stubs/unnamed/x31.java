// Stand-in for Jetpack Compose UI ComposeUiNode.SetMeasurePolicy (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public final class x31 {
}
