/*
 * Static shape defaults: a ShapeLocal wrapping ContentShapes.DEFAULT_SHAPE and two InsetSpecs in
 * which each small value is half the large one, e.g. 0.16 becomes 0.08.
 */
package unnamed;

public abstract class ShapeConstants {
    public static final ShapeLocal defaultShape;
    public static final InsetSpec largeInsets;
    public static final InsetSpec smallInsets;

    static {
        defaultShape = new ShapeLocal(ContentShapes.DEFAULT_SHAPE);
        largeInsets = new InsetSpec(0.16F, 0.24F, 0.08F, 0.24F);
        smallInsets = new InsetSpec(0.08F, 0.12F, 0.04F, 0.12F);
    }
}
