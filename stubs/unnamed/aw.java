// Stand-in for Jetpack Compose UI ComposeUiNode.SetResolvedCompositionLocals (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public final class aw {
}
