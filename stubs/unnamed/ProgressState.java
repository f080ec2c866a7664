// Stand-in for a Jetpack Compose float progress state (androidx.compose.runtime), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

public class ProgressState {
    public final ParcelableSnapshotMutableFloatState progress = new ParcelableSnapshotMutableFloatState(0.0f);
}
