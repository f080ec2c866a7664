// Stand-in for Compose foundation's TextFieldSelectionManager (androidx.compose.foundation text internals).
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public class SelectionController {
    public final ParcelableSnapshotMutableState selectedHandle = new ParcelableSnapshotMutableState(null);
    public final ParcelableSnapshotMutableState dragPosition = new ParcelableSnapshotMutableState(null);
    public TextLayoutHolder textLayoutHolder;
    public TextLayoutHolder layoutHolder;
    public TextEditState value;
    public HandleMode mode;
    public boolean active;
    public boolean dragging;
    public long dragStart;
    public long dragAccumulated;
    public int lastOffset = -1;

    /**
     * Only stores the state and returns 0L, while Compose computes and applies an adjusted
     * selection range.
     */
    public static long applySelection(SelectionController controller, TextEditState state, long offset, boolean isStart, boolean previous, SelectionAdjuster adjuster, boolean drag) {
        controller.value = state;
        return 0L;
    }

    public static void applyDrag(SelectionController controller, TextEditState state, long offset, boolean previous, boolean isStart, Logger3 logger, boolean drag) {
        controller.value = state;
    }

    public boolean isActive() {
        return this.active;
    }

    public TextEditState getValue() {
        return this.value;
    }

    public TextEditState getTextEditState() {
        return this.value;
    }

    public OffsetValue getDragPosition() {
        return (OffsetValue) this.dragPosition.getValue();
    }

    /**
     * Always 0L in this stub, whatever handle is asked for.
     */
    public long getHandlePosition(boolean isStart) {
        return 0L;
    }

    public void setMode(HandleMode mode) {
        this.mode = mode;
    }

    public void updateDragState(boolean finished) {
        this.dragging = !finished;
    }

    /**
     * Does nothing here, while Compose's TextFieldSelectionManager selects the whole text.
     */
    public void selectAll() {
    }

    public void collapse() {
    }

    public void deselect(OffsetValue position) {
        this.mode = null;
    }
}
