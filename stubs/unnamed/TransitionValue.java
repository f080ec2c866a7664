// Stand-in for Compose animation-core's Transition.TransitionAnimationState (androidx.compose.animation:animation-core), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class TransitionValue {
    public final ParcelableSnapshotMutableState state;

    public TransitionValue(Object value) {
        this.state = new ParcelableSnapshotMutableState(value);
    }
}
