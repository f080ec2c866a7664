// Stand-in for Compose UI's Modifier.Node (androidx.compose.ui:ui).
package unnamed;

public abstract class BaseFragment {
}
