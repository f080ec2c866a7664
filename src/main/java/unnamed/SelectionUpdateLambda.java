/*
 * Applies a new TextFieldValue to the TextLayoutHolder and its current TextLayout, and, when
 * enabled, refreshes selection handles and drag state. In Selection mode it selects all or
 * collapses the selection depending on focus and availability, then sets start, end and cursor
 * handle visibility; in Cursor mode it sets only the cursor handle state. Drag state is then
 * updated through Brush2, and the holder's drag controller, if still current for its owner, is
 * asked to drag between the layout's value and its newValue. Returns UnitValue.INSTANCE in every
 * case.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class SelectionUpdateLambda extends LambdaBase implements UnaryFunction {
    public final TextLayoutHolder state;
    /**
     * When false, invoke only stores the new value and skips all handle and drag updates.
     */
    public final boolean enabled;
    public final AvailabilityCheck availabilityCheck;
    public final SelectionController selectionController;
    public final TextEditState editState;
    public final InverseMapper offsetMapper;

    public SelectionUpdateLambda(TextLayoutHolder textLayoutHolder, boolean z, AvailabilityCheck availabilityCheck,
                                 SelectionController selectionController, TextEditState textEditState,
                                 InverseMapper inverseMapper) {
        super(1);
        this.state = textLayoutHolder;
        this.enabled = z;
        this.availabilityCheck = availabilityCheck;
        this.selectionController = selectionController;
        this.editState = textEditState;
        this.offsetMapper = inverseMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        TextLayoutHolder textLayoutHolder = this.state;
        // Read before the branch, since both Selection and Cursor modes write it.
        ParcelableSnapshotMutableState parcelableSnapshotMutableState = textLayoutHolder.cursorHandleVisible;
        textLayoutHolder.textFieldValue = textFieldValue;
        TextLayout textLayout = textLayoutHolder.getTextLayout();
        if (textLayout != null) {
            textLayout.value = textFieldValue;
        }
        if (this.enabled) {
            HandleState selectionKind = textLayoutHolder.getHandleState();
            HandleState selectionKind2 = HandleState.Selection;
            TextEditState textEditState = this.editState;
            SelectionController selectionController = this.selectionController;
            if (selectionKind == selectionKind2) {
                // Selects all only when focused and the check passes; the cast throws
                // ClassCastException for any other AvailabilityCheck type.
                boolean z = ((Boolean) textLayoutHolder.isFocused.getValue()).booleanValue()
                        && ((DefaultAvailabilityCheck) this.availabilityCheck).isAvailable();
                if (z) {
                    selectionController.selectAll();
                } else {
                    selectionController.collapse();
                }
                // The true and false calls feed the start and end handle states respectively.
                boolean handleVisible = ObjectsUtil.getHandleVisible(selectionController, true);
                textLayoutHolder.startHandleVisible.setValue(Boolean.valueOf(handleVisible));
                boolean handleVisible2 = ObjectsUtil.getHandleVisible(selectionController, false);
                textLayoutHolder.endHandleVisible.setValue(Boolean.valueOf(handleVisible2));
                // Here the cursor handle state tracks whether the edit state's selection is
                // collapsed.
                parcelableSnapshotMutableState.setValue(Boolean.valueOf(TextSelection.isCollapsed(textEditState.selection)));
            } else if (textLayoutHolder.getHandleState() == HandleState.Cursor) {
                // In Cursor mode this state gets a Boolean, as it does in Selection mode.
                parcelableSnapshotMutableState.setValue(Boolean.valueOf(ObjectsUtil.getHandleVisible(selectionController, true)));
            }
            InverseMapper inverseMapper = this.offsetMapper;
            // Runs on every enabled call, whatever the handle mode.
            Brush2.updateDragState(textLayoutHolder, textEditState, inverseMapper);
            TextLayout textLayout2 = textLayoutHolder.getTextLayout();
            if (textLayout2 != null) {
                InputSession dragController = textLayoutHolder.dragController;
                // A drag also needs a non-empty current value and a pending newValue; if any
                // condition is missing, the drag is skipped without error.
                if (dragController != null && textLayoutHolder.isEditable()) {
                    TextFieldValue textFieldValue2 = textLayout2.value;
                    if (textFieldValue2 != null && textFieldValue2.isNotEmpty()) {
                        TextFieldValue newValue = textLayout2.newValue;
                        if (newValue != null) {
                            wc7 textLayoutResult = textLayout2.result;
                            DrawCommand drawCommand = new DrawCommand(20, textFieldValue2);
                            // Bounds of the current value and of its span against newValue are
                            // passed to drag together with the layout result.
                            Bounds bounds = FileUtils2.toBounds(textFieldValue2);
                            Bounds bounds2 = textFieldValue2.getBounds(newValue, false);
                            // Only drag while this controller is still the owner's current one
                            if (ObjectsUtil.isSameReference((InputSession) dragController.owner.ref.get(), dragController)) {
                                dragController.helper.drag(textEditState, inverseMapper, textLayoutResult, drawCommand, bounds, bounds2);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
