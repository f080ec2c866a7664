// Stand-in for Jetpack Compose UI ComposeUiNode.Constructor (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class NodeFactory {
}
