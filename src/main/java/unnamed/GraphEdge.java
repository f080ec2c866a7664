package unnamed;

/**
 * An edge touching up to three nodes, kept in an ObjectHolder's list.
 */
public class GraphEdge {
    public GraphNode first;
    public GraphNode second;
    public GraphNode third;

    /**
     * True when the helper's current node is one this edge touches.
     */
    public boolean appliesTo(LauncherMultiHelper helper) {
        Object node = helper.primary;
        return node != null && (node == first || node == second || node == third);
    }
}
