/*
 * Drag observer for one selection handle, start or end as chosen at construction, that drives the
 * owning SelectionController. onStart marks the handle selected and, when a text layout exists,
 * seeds dragStart and the drag position from the handle. onDrag adds each delta to a running total
 * and applies dragStart plus that total through applyDrag, and onUp and onStop clear the handle
 * and position. onStart has to run before onDrag, since it resets the running total.
 */
package unnamed;

public final class SelectionDragListener implements SelectionDragObserver {
    public final boolean $isStartHandle;
    public final SelectionController this$0;

    public SelectionDragListener(SelectionController selectionController, boolean isStartHandle) {
        this.this$0 = selectionController;
        this.$isStartHandle = isStartHandle;
    }

    @Override // unnamed.SelectionDragObserver
    public final void onDown(long position) {
    }

    @Override // unnamed.SelectionDragObserver
    public final void onUp() {
        SelectionController selectionController = this.this$0;
        selectionController.selectedHandle.setValue(null);
        selectionController.dragPosition.setValue(null);
        // updateDragState gets true on release here and in onStop, and false in onStart and
        // onDrag.
        selectionController.updateDragState(true);
    }

    @Override // unnamed.SelectionDragObserver
    public final void onStart() {
        SelectionHandle selectionHandle;
        boolean isStartHandle = this.$isStartHandle;
        if (isStartHandle) {
            selectionHandle = SelectionHandle.SelectionStart;
        } else {
            selectionHandle = SelectionHandle.SelectionEnd;
        }
        SelectionController selectionController = this.this$0;
        selectionController.selectedHandle.setValue(selectionHandle);
        long handlePosition = selectionController.getHandlePosition(isStartHandle);
        SemanticsKey semanticsKey = TextSelectionDefaults.selectionKey;
        // Probes a point 1 unit above the handle, e.g. a handle at (40, 120) is looked up at (40,
        // 119).
        long offsetBy = CoordinateUtils.offset(OffsetValue.getX(handlePosition), OffsetValue.getY(handlePosition) - 1.0f);
        TextLayoutHolder textLayoutHolder = selectionController.textLayoutHolder;
        // Without a layout holder or layout only selectedHandle changes; the drag fields keep
        // their old values and updateDragState is not called.
        if (textLayoutHolder != null) {
            TextLayout textLayout = textLayoutHolder.getTextLayout();
            if (textLayout != null) {
                long dragStart = selectionController.dragStart = textLayout.getOffsetForPosition(offsetBy);
                selectionController.dragPosition.setValue(new OffsetValue(dragStart));
                // Clearing the accumulated delta and setting lastOffset to -1 makes the next
                // onDrag measure from this start.
                selectionController.dragAccumulated = 0L;
                selectionController.lastOffset = -1;
                TextLayoutHolder textLayoutHolder2 = selectionController.textLayoutHolder;
                if (textLayoutHolder2 != null) {
                    textLayoutHolder2.dragging.setValue(Boolean.TRUE);
                }
                selectionController.updateDragState(false);
            }
        }
    }

    @Override // unnamed.SelectionDragObserver
    public final void onStop() {
        SelectionController selectionController = this.this$0;
        selectionController.selectedHandle.setValue(null);
        selectionController.dragPosition.setValue(null);
        // Performs the same reset as onUp.
        selectionController.updateDragState(true);
    }

    @Override // unnamed.SelectionDragObserver
    public final void onDrag(long delta) {
        SelectionController selectionController = this.this$0;
        // The position is rebuilt from dragStart plus the running total, not from the last
        // position, so each update depends only on the deltas since onStart.
        selectionController.dragAccumulated = OffsetValue.plus(selectionController.dragAccumulated, delta);
        long plus = OffsetValue.plus(selectionController.dragStart, selectionController.dragAccumulated);
        selectionController.dragPosition.setValue(new OffsetValue(plus));
        TextEditState editState = selectionController.getTextEditState();
        long packedValue = selectionController.getDragPosition().packedValue;
        Logger3 logger3 = TextSelectionDefaults.logger;
        boolean isStartHandle = this.$isStartHandle;
        // Applies the new drag position to the current text edit state for the handle this
        // listener tracks.
        SelectionController.applyDrag(selectionController, editState, packedValue, false, isStartHandle, logger3, true);
        selectionController.updateDragState(false);
    }

    @Override // unnamed.SelectionDragObserver
    public final void onCancel() {
    }
}
