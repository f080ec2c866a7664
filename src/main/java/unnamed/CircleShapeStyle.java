/*
 * Defines a circle shape style holding three bound shape values and reports "circle" as its shape
 * name.
 */
package unnamed;

public final class CircleShapeStyle extends ShapeStyleBase {
    public BoundValue outerShape;
    public BoundValue innerShape;
    public BoundValue borderShape;

    @Override
    public final String shapeName() {
        return "circle";
    }
}
