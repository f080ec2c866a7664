/*
 * Seek state of one TransitionSet. currentTime starts at -1 and endRunnable starts unset.
 */
package unnamed;

import androidx.transition.TransitionSet;

public final class TransitionSeekState {
    public final TransitionSet set;
    public long currentTime = -1L;
    public TaskRunnable4 endRunnable;

    public TransitionSeekState(TransitionSet set) {
        this.set = set;
    }
}
