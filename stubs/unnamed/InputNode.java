// Stand-in for Compose's DelegatableNode for key input (androidx.compose.ui), under a plain name.
package unnamed;

public interface InputNode {
}
