// Stand-in for Jetpack Compose runtime ParcelableSnapshotMutableState (androidx.compose.runtime:runtime); plain state holder.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableState<T> {
    private T value;

    public ParcelableSnapshotMutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
