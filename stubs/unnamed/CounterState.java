// Stand-in for a Jetpack Compose int counter state (androidx.compose.runtime), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public class CounterState {
    public final ParcelableSnapshotMutableIntState count = new ParcelableSnapshotMutableIntState(0);
}
