/*
 * Tracks a window of indices around the current index and publishes it as snapshot state. The
 * index is rounded down to its chunk start, and the window spans from buffer before that chunk to
 * buffer past its end, clamped at 0. E.g. index 25, chunkSize 10 and buffer 5 give chunk 20 and
 * the range 15 until 35. A chunkSize of 0 throws ArithmeticException.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/** Holds the range of the chunk around an index, widened by a buffer on both sides. */
public final class WindowedIntState implements NavigationBackHandler {
    public final int chunkSize;
    public final int buffer;
    public final ParcelableSnapshotMutableState rangeState;
    public int index;

    public WindowedIntState(int index, int chunkSize, int buffer) {
        this.chunkSize = chunkSize;
        this.buffer = buffer;
        int chunk = index / chunkSize * chunkSize;
        rangeState = SnapshotUtils.mutableStateOf(
                RangeUtils.until(Math.max(chunk - buffer, 0), chunk + chunkSize + buffer),
                SnapshotPolicies.structuralEquality);
        this.index = index;
    }

    public final void setIndex(int index) {
        // An unchanged index returns without writing. Moving within one chunk writes a range equal
        // to the previous one.
        if (index != this.index) {
            this.index = index;
            int chunkSize = this.chunkSize;
            int chunk = index / chunkSize * chunkSize;
            int buffer = this.buffer;
            IntSpan range = RangeUtils.until(Math.max(chunk - buffer, 0), chunk + chunkSize + buffer);
            rangeState.setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (IntSpan) rangeState.getValue();
    }
}
