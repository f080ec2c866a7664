// Stand-in for Jetpack Compose UI Modifier.Node (androidx.compose.ui:ui) under a plain name: its kinds and the next node of the chain.
package unnamed;

public class ModifierNode {
    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    public boolean attached;
}
