/*
 * Rounds all four corners of a ShapeableImageView by a given radius when invoked. invoke clamps
 * the radius against the view's current size and builds a shape model with identical rounded
 * corners, plain edges and fixed corner sizes. It then applies that model and invalidates the
 * outline. Values of 100 or more ask for a full circle or pill, which only works once the view has
 * been laid out.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class CornerRadiusUpdater implements Action {
    public final View view;
    public final float radius;
    /**
     * Supplies the host context whose display metrics convert the dp radius to pixels.
     */
    public final HostContextHolder widget;

    public CornerRadiusUpdater(View view, float radius, HostContextHolder widget) {
        this.view = view;
        this.radius = radius;
        this.widget = widget;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        ShapeableImageView imageView = (ShapeableImageView) view;
        // Half of the shorter side is the largest corner size that still fits; e.g. a 200x120 view
        // gives a cap of 60.
        int min = Math.min(imageView.getWidth(), imageView.getHeight());
        float radius = this.radius;
        float cornerSize;
        // A radius of 100 or more makes the view fully round
        if (radius >= 100.0F) {
            if (min > 0) {
                cornerSize = min / 2.0F;
            } else {
                // Before layout the size is zero, so a full-round request gives square corners
                // until the action is invoked again.
                cornerSize = 0.0F;
            }
        } else {
            // Converted from dp; at density 2 a radius of 12 becomes 24 px, which is then capped
            // at half the shorter side once the view has a size.
            cornerSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, widget.host.getHostContext().getResources().getDisplayMetrics());
            if (min > 0) {
                cornerSize = Math.min(cornerSize, min / 2.0F);
            }
        }
        RoundCornerStyle topLeftCorner = new RoundCornerStyle();
        RoundCornerStyle topRightCorner = new RoundCornerStyle();
        RoundCornerStyle bottomRightCorner = new RoundCornerStyle();
        RoundCornerStyle bottomLeftCorner = new RoundCornerStyle();
        EdgeStyle topEdge = new EdgeStyle(0);
        EdgeStyle rightEdge = new EdgeStyle(0);
        EdgeStyle bottomEdge = new EdgeStyle(0);
        EdgeStyle leftEdge = new EdgeStyle(0);
        // Every corner gets the same size, so the shape stays symmetric.
        FixedCornerSize topLeftSize = new FixedCornerSize(cornerSize);
        FixedCornerSize topRightSize = new FixedCornerSize(cornerSize);
        FixedCornerSize bottomRightSize = new FixedCornerSize(cornerSize);
        FixedCornerSize bottomLeftSize = new FixedCornerSize(cornerSize);
        ShapeAppearanceModel shapeModel = new ShapeAppearanceModel();
        shapeModel.topLeftCorner = topLeftCorner;
        shapeModel.topRightCorner = topRightCorner;
        shapeModel.bottomRightCorner = bottomRightCorner;
        shapeModel.bottomLeftCorner = bottomLeftCorner;
        shapeModel.topLeftCornerSize = topLeftSize;
        shapeModel.topRightCornerSize = topRightSize;
        shapeModel.bottomRightCornerSize = bottomRightSize;
        shapeModel.bottomLeftCornerSize = bottomLeftSize;
        shapeModel.topEdge = topEdge;
        shapeModel.rightEdge = rightEdge;
        shapeModel.bottomEdge = bottomEdge;
        shapeModel.leftEdge = leftEdge;
        imageView.setShapeAppearanceModel(shapeModel);
        // Rebuilds the view's outline so that clipping and shadow follow the new shape.
        view.invalidateOutline();
        // Returns the unit singleton because the action has no result value.
        return UnitValue.INSTANCE;
    }
}
