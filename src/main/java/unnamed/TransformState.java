/*
 * Compose snapshot state for a transform: scale, offset, rotation and maxScale. Each is
 * observable, so readers recompose on change. Values start at scale 1, zero offset, no rotation
 * and maxScale 1, with initialized false.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class TransformState {
    public boolean initialized;
    public final ParcelableSnapshotMutableFloatState scale = new ParcelableSnapshotMutableFloatState(1.0F);
    public final ParcelableSnapshotMutableState offset = new ParcelableSnapshotMutableState(new OffsetValue(0L));
    public final ParcelableSnapshotMutableFloatState rotation = new ParcelableSnapshotMutableFloatState(0.0F);
    public final ParcelableSnapshotMutableFloatState maxScale = new ParcelableSnapshotMutableFloatState(1.0F);
}
