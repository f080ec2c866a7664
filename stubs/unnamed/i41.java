// Stand-in for Jetpack Compose UI ComposeUiNode.SetCompositeKeyHash (androidx.compose.ui:ui), under its obfuscated name.
package unnamed;

public final class i41 {
}
