// Stand-in for Jetpack Compose runtime ParcelableSnapshotMutableFloatState (androidx.compose.runtime:runtime); plain state holder.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableFloatState {
    private float value;

    public ParcelableSnapshotMutableFloatState(float value) {
        this.value = value;
    }

    public final float k() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }
}
