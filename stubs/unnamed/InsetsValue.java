// Stand-in for Compose foundation's ValueInsets (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class InsetsValue {
    public final ParcelableSnapshotMutableState value = new ParcelableSnapshotMutableState(new InsetsValues(0, 0, 0, 0));

    public void update(InsetsValues insets) {
        value.setValue(insets);
    }
}
