/*
 * Wraps one snapshot-backed mutable context menu status and gives the holder value semantics over
 * it: equality, hashing and the string form all read the status's current value.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ContextMenuStateHolder {
    public final ParcelableSnapshotMutableState status;

    public ContextMenuStateHolder() {
        this.status = BackgroundUtils.createState(ContextMenuDefaults.defaultStatus, ClientMode.DEFAULT);
    }

    @Override
    public final boolean equals(Object that) {
        if(that == this) {
            return true;
        }

        // Equality is decided by ColorUtils.areEqual on the two current statuses; anything that is
        // not a ContextMenuStateHolder, null included, gives false.
        return that instanceof ContextMenuStateHolder ? ColorUtils.areEqual(((ContextMenuStateHolder)that).status.getValue(), this.status.getValue()) : false;
    }

    @Override
    public final int hashCode() {
        // The hash follows the current status, so it changes whenever status is set to a new
        // value.
        return ((ContextMenuStatus)this.status.getValue()).hashCode();
    }

    @Override
    public final String toString() {
        return "ContextMenuState(status=" + ((ContextMenuStatus)this.status.getValue()) + ")";
    }
}
