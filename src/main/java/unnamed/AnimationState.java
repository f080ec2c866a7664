/*
 * Holds an animation's current value in a snapshot state, along with its velocity vector, frame
 * timestamps and running flag. typeConverter carries two functions: first turns a value into a
 * MotionVector, and second turns a vector back into a value. toString uses second to print the
 * velocity.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class AnimationState implements StateValue {
    public final CallbackPair typeConverter;
    /**
     * Snapshot state created with ClientMode.DEFAULT. getValue reads it, so snapshot observers see
     * changes to the value.
     */
    public final ParcelableSnapshotMutableState b;
    public MotionVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    @Override
    public final Object getValue() {
        return b.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + getValue() + ", velocity=" + this.typeConverter.second.invoke(this.velocityVector) + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ')';
    }

    public AnimationState(CallbackPair typeConverter, Object initialValue, MotionVector initialVelocityVector, int defaultsMask) {
        // Bit 4 of defaultsMask discards the supplied velocity so that one is derived from the
        // value. For example, mask 4 passes null even when a vector is given. Both timestamps
        // start at Long.MIN_VALUE and isRunning starts false.
        this(typeConverter, initialValue, (defaultsMask & 4) != 0 ? null : initialVelocityVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public AnimationState(CallbackPair typeConverter, Object initialValue, MotionVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.b = BackgroundUtils.createState(initialValue, ClientMode.DEFAULT);
        if (initialVelocityVector != null) {
            this.velocityVector = Preconditions.m(initialVelocityVector);
        } else {
            // Without a vector, the converter builds one from the initial value. reset() is called
            // on it before it is stored as the velocity.
            MotionVector vector = (MotionVector) typeConverter.first.invoke(initialValue);
            vector.reset();
            this.velocityVector = vector;
        }
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }
}
