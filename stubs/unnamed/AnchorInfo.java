// Stand-in for Compose UI's SemanticsNode (androidx.compose.ui:ui internal).
package unnamed;

public final class AnchorInfo {
    private static int nextId;
    public final SemanticsConfig config;
    public final int id;
    public final int position;
    public Bounds bounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
    public final java.util.ArrayList<AnchorInfo> childNodes = new java.util.ArrayList<>();
    public NodeCoordinates coordinates;

    public AnchorInfo(TaskDispatcher outerNode, boolean mergingEnabled, RankedItem layoutNode, SemanticsConfig config) {
        this.config = config;
        int i = nextId + 1;
        nextId = i;
        this.id = i;
        this.position = layoutNode.rank;
    }

    public Bounds getBounds() {
        return this.bounds;
    }

    /**
     * Ignores both flags and returns the stored list itself; Compose derives the children from the
     * layout tree.
     */
    public java.util.List<AnchorInfo> children(boolean includeReplaced, boolean includeFakeNodes) {
        return this.childNodes;
    }

    public NodeCoordinates coordinator() {
        return this.coordinates;
    }
}
