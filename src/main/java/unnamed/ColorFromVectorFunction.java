package unnamed;

/**
 * Turns four animated channels back into an sRGB color, each channel clamped to 0..1.
 */
public final class ColorFromVectorFunction implements UnaryFunction {
    public ColorFromVectorFunction(ColorSpaceRef colorSpace) {
    }

    @Override
    public Object invoke(Object vector) {
        VectorValue4 channels = (VectorValue4) vector;
        long argb = channel(channels.v1) << 24 | channel(channels.v2) << 16 | channel(channels.v3) << 8 | channel(channels.v4);
        return new ColorSpec(argb << 32);
    }

    private static long channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
