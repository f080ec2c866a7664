/*
 * Holds a snapshot float state created by rk3.G from 1.0, and w() returns floatState.k(). fold
 * hands this element to the operation; get, minusKey and plus delegate to rl4 helpers.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class FloatStateElement implements ur4 {

    public final ParcelableSnapshotMutableFloatState floatState;

    public FloatStateElement() {
        this.floatState = rk3.G(1.0F);
    }

    @Override
    public final Object fold(Object obj, ju2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final if1 get(jf1 key) {
        return rl4.z(this, key);
    }

    @Override
    public final kf1 minusKey(jf1 key) {
        return rl4.J(this, key);
    }

    @Override
    public final kf1 plus(kf1 context) {
        return rl4.L(this, context);
    }

    @Override
    public final float w() {
        return this.floatState.k();
    }
}
