// Stand-in for Compose UI's LayoutNodeLayoutDelegate (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class NodeOwner {
    public final RankedItem root;
    public final LayoutCoordinator node;

    public NodeOwner(RankedItem root, LayoutCoordinator node) {
        this.root = root;
        this.node = node;
    }

    public LayoutCoordinator getNode() {
        return node;
    }
}
