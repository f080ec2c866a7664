/*
 * Converts animation vectors back into typed values, with kind choosing the target type. The nine
 * shared instances use kinds 0 to 8.
 */
package unnamed;

/**
 * Animation converters back from vectors: Dp (TINT_D), IntOffset (TINT_E), Int (TINT_F), Rect
 * (TINT_G), DpOffset (SHADE_G), Float (SHADE_H), IntSize (SHADE_I), Offset (SHADE_J) and Size
 * (SHADE_K). Integer values are rounded.
 */
public final class ColorTint implements UnaryFunction {
    public static final ColorTint TINT_D = new ColorTint(0);
    public static final ColorTint TINT_E = new ColorTint(1);
    public static final ColorTint TINT_F = new ColorTint(2);
    public static final ColorTint TINT_G = new ColorTint(3);
    public static final ColorTint SHADE_G = new ColorTint(4);
    public static final ColorTint SHADE_H = new ColorTint(5);
    public static final ColorTint SHADE_I = new ColorTint(6);
    public static final ColorTint SHADE_J = new ColorTint(7);
    public static final ColorTint SHADE_K = new ColorTint(8);
    /**
     * Selects the branch in invoke. Any kind that has no case of its own, including values above
     * 8, takes the default branch and yields PackedFloats.
     */
    public final int kind;

    public ColorTint(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object vector) {
        switch (kind) {
            case 0:
                return new Dp(((ScalarValue) vector).value);
            case 1: {
                VectorValue v = (VectorValue) vector;
                // Math.round on a float rounds half up, so 2.5 becomes 3 and -2.5 becomes -2.
                return new IntOffset(Math.round(v.v1), Math.round(v.v2));
            }
            case 2:
                return Integer.valueOf(Math.round(((ScalarValue) vector).value));
            case 3: {
                VectorValue4 v = (VectorValue4) vector;
                // Rect values keep their four floats unrounded.
                return new Bounds(v.v1, v.v2, v.v3, v.v4);
            }
            case 4: {
                VectorValue v = (VectorValue) vector;
                // Kinds 4, 7 and 8 share the same two-float packing and differ only in the wrapper
                // type returned.
                return new PackedOffsetHolder(BitmapColorUtils.pack(v.v1, v.v2));
            }
            case 5:
                return Float.valueOf(((ScalarValue) vector).value);
            case 6: {
                VectorValue v = (VectorValue) vector;
                // Width fills the upper 32 bits and height the lower 32. Height is masked so a
                // negative value's sign bits do not overwrite the width. For example, (3.4, 5.6)
                // packs to 3L << 32 | 6.
                return new PackedSize(((long) Math.round(v.v1) << 32) | (Math.round(v.v2) & 0xffffffffL));
            }
            case 7: {
                VectorValue v = (VectorValue) vector;
                return new OffsetValue(BitmapColorUtils.pack(v.v1, v.v2));
            }
            default: {
                VectorValue v = (VectorValue) vector;
                return new PackedFloats(BitmapColorUtils.pack(v.v1, v.v2));
            }
        }
    }
}
