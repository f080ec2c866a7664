// Stand-in for Compose animation-core's Transition (androidx.compose.animation:animation-core), under a plain name: no clock, so it sits at its target.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class StateTransition {
    public final ParcelableSnapshotMutableState targetState;

    public StateTransition(Object initialState) {
        this.targetState = new ParcelableSnapshotMutableState(initialState);
    }

    public Object getCurrentState() {
        return targetState.getValue();
    }

    public Object getSegment() {
        return targetState.getValue();
    }
}
