// Stand-in for Jetpack Compose UI ComposeUiNode.SetModifier (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public final class w11 {
}
