/*
 * Moves a crop rectangle, held as four shared edge coordinates, so that its center lands on the
 * given point. Along each axis, when an edge ends up past the margin, that edge snaps to the
 * target rect and the returned amount shifts the opposite edge, keeping the size.
 */
package unnamed;

import android.graphics.Rect;

public final class EdgeAnchorAligner extends CropHandler {

    public EdgeAnchorAligner(CropEdge start, CropEdge end) {
        super(start, end);
    }

    @Override
    public final void moveTo(float f, float f1, Rect target, float margin) {
        CropEdge left = CropEdge.LEFT;
        float leftY = left.coordinate;
        CropEdge top = CropEdge.TOP;
        float topY = top.coordinate;
        CropEdge right = CropEdge.RIGHT;
        float rightY = right.coordinate;
        CropEdge bottom = CropEdge.BOTTOM;
        float bottomY = bottom.coordinate;
        // Example: left 100 and right 300 give a center of 200. A point at x 250 gives dX 50,
        // which shifts both horizontal edges by 50.
        float dX = f - (leftY + rightY) / 2.0F;
        float dY = f1 - (topY + bottomY) / 2.0F;
        left.offset(dX);
        top.offset(dY);
        right.offset(dX);
        bottom.offset(dY);
        // Only one edge per axis is snapped: the right edge is checked only when the left one is
        // within the margin.
        if (left.isOutsideMargin(target, margin)) {
            float val = left.snapToRect(target);
            right.offset(val);
        } else if (right.isOutsideMargin(target, margin)) {
            float val2 = right.snapToRect(target);
            left.offset(val2);
        }

        if (top.isOutsideMargin(target, margin)) {
            float m = top.snapToRect(target);
            bottom.offset(m);
        } else if (bottom.isOutsideMargin(target, margin)) {
            float m = bottom.snapToRect(target);
            top.offset(m);
        }
    }

    @Override
    public final void moveToWithRatio(float f, float f1, float f2, float f3, Rect target) {
        // f2 is not used and f3 becomes the margin, so this moves exactly as moveTo does.
        this.moveTo(f, f1, target, f3);
    }
}
