/*
 * Callback that scales a packed size by a fixed factor, stores the result into a size state, and
 * returns the unit value.
 */
package unnamed;

public final class SizeStateUpdater extends LambdaBase implements UnaryFunction {

    public final float scale;

    public final ValueSink sizeState;

    public SizeStateUpdater(float sizeUpdateScalingFactor, ValueSink sizeState) {
        super(1);
        this.scale = sizeUpdateScalingFactor;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        long size = ((SizeValue) obj).packed;
        float scaledWidth = SizeValue.width(size) * this.scale;
        float scaledHeight = SizeValue.height(size) * this.scale;
        ValueSink sizeState = this.sizeState;
        // Writes only when width or height differs from what is stored; with scale 0.5, a 200 by
        // 100 size stores 100 by 50, and repeating it changes nothing.
        if (SizeValue.width(((SizeValue) sizeState.get()).packed) != scaledWidth
                || SizeValue.height(((SizeValue) sizeState.get()).packed) != scaledHeight) {
            sizeState.setValue(new SizeValue(PrimeHelper.pack(scaledWidth, scaledHeight)));
        }
        return UnitValue.INSTANCE;
    }
}
