// Stand-in for Compose runtime SnapshotStateKt.mutableStateOf (androidx.compose.runtime:runtime); plain.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SnapshotUtils {
    public static ParcelableSnapshotMutableState mutableStateOf(Object value, Object policy) {
        return new ParcelableSnapshotMutableState(value);
    }
}
