// Stand-in for Compose UI's LayoutNode (androidx.compose.ui:ui internal).
package unnamed;

public class RankedItem {
    public int rank;
    public boolean active = true;
    public boolean attached;
    public boolean deactivated;
    public boolean needsOnPositionedDispatch;
    public RankedItem lookaheadRoot;
    public MeasureScope density;
    public ComposeView owner;
    public LayoutDelegate layoutDelegate;
    public final NodeChain nodes = new NodeChain();
    public final ObjectVector children = new ObjectVector(new RankedItem[16]);

    public static final class NodeChain {
        public Object head;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void deactivate() {
        this.active = false;
        this.deactivated = true;
    }

    /**
     * Compose derives attachment from a non-null owner, but here the separate attached flag
     * answers whatever owner holds.
     */
    public boolean isAttached() {
        return this.attached;
    }

    public ObjectVector getChildren() {
        return this.children;
    }
}
