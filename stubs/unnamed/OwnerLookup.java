// Stand-in for Compose UI's LayoutNode.requireOwner (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class OwnerLookup {
    public static ComposeView requireOwner(RankedItem layoutNode) {
        if (layoutNode.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return layoutNode.owner;
    }
}
