// Stand-in for Compose foundation's LegacyTextFieldState (androidx.compose.foundation text internals) under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.jvm.functions.Function1;

public class TextLayoutHolder {
    public final ParcelableSnapshotMutableState handleState = new ParcelableSnapshotMutableState(HandleState.None);
    public final ParcelableSnapshotMutableState focusState = new ParcelableSnapshotMutableState(Boolean.FALSE);
    public AnnotatedText annotatedText;
    public long selection;
    public long previousSelection;
    public Function1 onValueChange;
    public ComposerTracker tracker;
    public Object layoutResult;
    public TextLayout textLayout;
    public TextFieldValue textFieldValue;
    public InputSession dragController;
    public final ParcelableSnapshotMutableState isFocused = new ParcelableSnapshotMutableState(Boolean.FALSE);
    public final ParcelableSnapshotMutableState cursorHandleVisible = new ParcelableSnapshotMutableState(Boolean.FALSE);
    public final ParcelableSnapshotMutableState startHandleVisible = new ParcelableSnapshotMutableState(Boolean.FALSE);
    public final ParcelableSnapshotMutableState endHandleVisible = new ParcelableSnapshotMutableState(Boolean.FALSE);
    public ParcelableSnapshotMutableState minWidth;
    public final ParcelableSnapshotMutableState dragging = new ParcelableSnapshotMutableState(Boolean.FALSE);

    public Object resolve() {
        return layoutResult;
    }

    public HandleState getHandleState() {
        return (HandleState) handleState.getValue();
    }

    public boolean isEditable() {
        return (Boolean) isFocused.getValue();
    }

    public void updateSelection(long selection) {
        this.selection = selection;
    }

    public void updatePreviousSelection(long selection) {
        this.previousSelection = selection;
    }

    public TextLayout getTextLayout() {
        return textLayout;
    }

    public Object getLayoutResult() {
        return layoutResult;
    }
}
