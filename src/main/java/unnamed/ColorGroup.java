/*
 * The four shared instances differ only in kind. invoke switches on kind to unpack a value into a
 * ScalarValue, VectorValue or VectorValue4.
 */
package unnamed;

/**
 * Animation converters into vectors for Dp (GROUP_L), IntOffset (GROUP_M), Int (GROUP_N) and
 * Rect (GROUP_O) values.
 */
public final class ColorGroup implements UnaryFunction {
    public static final ColorGroup GROUP_L = new ColorGroup(0);
    public static final ColorGroup GROUP_M = new ColorGroup(1);
    public static final ColorGroup GROUP_N = new ColorGroup(2);
    public static final ColorGroup GROUP_O = new ColorGroup(3);
    public final int kind;

    public ColorGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                return new ScalarValue(((Dp) value).value);
            case 1: {
                IntOffset offset = (IntOffset) value;
                return new VectorValue(offset.x, offset.y);
            }
            case 2:
                // Accepts any Number and drops the fraction, so 2.9 becomes 2.
                return new ScalarValue(((Number) value).intValue());
            // Any kind other than 0 to 2 ends up here and expects a Bounds, ordered left, top,
            // right, bottom.
            default: {
                Bounds rect = (Bounds) value;
                return new VectorValue4(rect.left, rect.top, rect.right, rect.bottom);
            }
        }
    }
}
