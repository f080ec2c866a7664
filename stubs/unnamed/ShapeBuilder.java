// Stand-in for Material ShapeAppearanceModel.Builder (com.google.android.material:material) under a plain name.
package unnamed;

public class ShapeBuilder {
    public final ShapeAppearanceModel model = new ShapeAppearanceModel();

    public ShapeBuilder(ChipContext source) {
        model.topLeftCorner = source.topLeftCorner;
        model.topRightCorner = source.topRightCorner;
        model.bottomRightCorner = source.bottomRightCorner;
        model.bottomLeftCorner = source.bottomLeftCorner;
        model.topLeftCornerSize = source.topLeftCornerSize;
        model.topRightCornerSize = source.topRightCornerSize;
        model.bottomRightCornerSize = source.bottomRightCornerSize;
        model.bottomLeftCornerSize = source.bottomLeftCornerSize;
        model.topEdge = source.topEdge;
        model.rightEdge = source.rightEdge;
        model.bottomEdge = source.bottomEdge;
        model.leftEdge = source.leftEdge;
    }

    public void setAllCornerSizes(float size) {
        FixedCornerSize cornerSize = new FixedCornerSize(size);
        model.topLeftCornerSize = cornerSize;
        model.topRightCornerSize = cornerSize;
        model.bottomRightCornerSize = cornerSize;
        model.bottomLeftCornerSize = cornerSize;
    }

    /**
     * Hands out the builder's own model, so later setters alter models already built; Material's
     * build makes a new one.
     */
    public ShapeAppearanceModel build() {
        return model;
    }
}
