// Stand-in for Jetpack Compose UI DelegatingNode (androidx.compose.ui:ui) under a plain name: the first of its delegates.
package unnamed;

public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
