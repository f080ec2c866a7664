// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), the empty ThreadMap's holder under its obfuscated name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public final class rk3 {
    public static final th7 d = new th7(new long[0], new Object[0]);

    public static ParcelableSnapshotMutableFloatState G(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }
}
