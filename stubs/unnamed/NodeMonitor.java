// Stand-in for a Jetpack Compose UI node observer (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class NodeMonitor {
    public ModifierNode node;
}
