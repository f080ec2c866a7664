// Stand-in for Jetpack Compose runtime ParcelableSnapshotMutableState (androidx.compose.runtime:runtime); plain state holder.
package androidx.compose.runtime;

import unnamed.MutableValue;

public class ParcelableSnapshotMutableState<T> implements MutableValue {
    private T value;

    public ParcelableSnapshotMutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        this.value = (T) value;
    }
}
