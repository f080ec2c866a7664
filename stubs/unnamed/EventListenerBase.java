// Stand-in for Compose UI's DelegatableNode (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface EventListenerBase {
}
