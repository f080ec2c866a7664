package unnamed;

/**
 * Turns a color into the four animated channels alpha, red, green and blue, each from 0 to 1.
 */
public final class ColorToVectorFunction implements UnaryFunction {
    public static final ColorToVectorFunction INSTANCE = new ColorToVectorFunction();

    @Override
    public Object invoke(Object color) {
        long argb = ((ColorSpec) color).value >>> 32;
        return new VectorValue4((argb >>> 24 & 0xff) / 255.0f, (argb >>> 16 & 0xff) / 255.0f, (argb >>> 8 & 0xff) / 255.0f, (argb & 0xff) / 255.0f);
    }
}
