// Stand-in for Material Components' ShapeAppearanceModel under a plain name (com.google.android.material:material).
package unnamed;

public class ChipContext {
    /**
     * Treatments start null; Material Components defaults to rounded corners and plain edges.
     */
    public Object topLeftCorner;
    public Object topRightCorner;
    public Object bottomRightCorner;
    public Object bottomLeftCorner;
    public FixedCornerSize topLeftCornerSize = new FixedCornerSize(0.0f);
    public FixedCornerSize topRightCornerSize = topLeftCornerSize;
    public FixedCornerSize bottomRightCornerSize = topLeftCornerSize;
    public FixedCornerSize bottomLeftCornerSize = topLeftCornerSize;
    public EdgeStyle topEdge;
    public EdgeStyle rightEdge;
    public EdgeStyle bottomEdge;
    public EdgeStyle leftEdge;

    public ShapeBuilder toBuilder() {
        return new ShapeBuilder(this);
    }
}
