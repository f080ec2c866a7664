// Stand-in for Jetpack Compose runtime SnapshotStateKt (androidx.compose.runtime), under its obfuscated name: Y is mutableStateOf.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class b59 {
    public static ParcelableSnapshotMutableState Y(Object value, Object policy) {
        return new ParcelableSnapshotMutableState(value);
    }
}
