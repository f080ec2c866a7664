// Stand-in for Jetpack Compose UI ComposeUiNode.SetModifier (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class OptionsHolder {
}
