/*
 * Lets a ParcelableSnapshotMutableIntState act as a generic value: reads box its int, writes take
 * the int value of any Number, and any other implementer throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public interface IntStateValue extends ValueSink, MutableValue {
    @Override
    default Object getValue() {
        return Integer.valueOf(((ParcelableSnapshotMutableIntState) this).k());
    }

    @Override
    default void setValue(Object obj) {
        ((ParcelableSnapshotMutableIntState) this).l(((Number) obj).intValue());
    }
}
