/*
 * Immutable holder for one scroll-capture candidate: its node, depth, viewport bounds in the
 * window and coordinates.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final NodeCoordinates coordinates;
    /**
     * toString prints this field under the label depth.
     */
    public final int maxScrollFrames;
    public final AnchorInfo node;
    public final ViewportBounds rows;

    public ScrollCaptureCandidate(AnchorInfo anchorInfo, int i, ViewportBounds viewportBounds, NodeCoordinates nodeCoordinates) {
        this.node = anchorInfo;
        this.maxScrollFrames = i;
        this.rows = viewportBounds;
        this.coordinates = nodeCoordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.maxScrollFrames + ", viewportBoundsInWindow=" + this.rows + ", coordinates=" + this.coordinates + ')';
    }
}
