// Stand-in for Jetpack Compose runtime ParcelableSnapshotMutableIntState (androidx.compose.runtime:runtime); plain state holder.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableIntState {
    /**
     * Plain field, unlike Compose state: writes notify no snapshot observers.
     */
    private int value;

    public ParcelableSnapshotMutableIntState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public final int k() {
        return value;
    }

    public final void l(int value) {
        this.value = value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
