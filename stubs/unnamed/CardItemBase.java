// Stand-in for Jetpack Compose UI DelegatingNode (androidx.compose.ui:ui) under a plain name: delegates added and removed by the node itself.
package unnamed;

public class CardItemBase extends DelegatingNode {
    public void onAttach() {
    }

    public final ModifierNode addNode(ModifierNode node) {
        delegate = node;
        return node;
    }

    public final void removeNode(ModifierNode node) {
        if (delegate == node) {
            delegate = null;
        }
    }
}
