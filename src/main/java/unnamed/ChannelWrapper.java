package unnamed;

public final class ChannelWrapper implements ChannelSpan {
    /**
     * Holds a FontRepository or a byte array, depending on the constructor.
     */
    public final Object delegate;
    public final int height;
    public final int width;

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    public ChannelWrapper(final int width, final int height, final EasingCurve easing) {
        this.width = width;
        this.height = height;
        this.delegate = new FontRepository(new DurationSpec(width, height, easing));
    }

    @Override
    public FloatVector interpolateLeft(final long playTime, final FloatVector initial, final FloatVector target, final FloatVector velocity) {
        // Only valid for instances built with an easing curve; a byte-array delegate throws
        // ClassCastException here.
        return ((FontRepository)this.delegate).g(playTime, initial, target, velocity);
    }

    @Override
    public FloatVector interpolateRight(final long playTime, final FloatVector initial, final FloatVector target, final FloatVector velocity) {
        return ((FontRepository)this.delegate).k(playTime, initial, target, velocity);
    }

    /**
     * Instances built here carry raw data and must not be interpolated.
     */
    public ChannelWrapper(final byte[] data, final int width, final int height) {
        this.delegate = data;
        this.width = width;
        this.height = height;
    }
}
