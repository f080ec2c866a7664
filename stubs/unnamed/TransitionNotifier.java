// Stand-in for AndroidX Transition's TransitionNotification (androidx.transition:transition) under a plain name.
package unnamed;

import androidx.transition.Transition;

public interface TransitionNotifier {
    void applyTransition(TransitionObserver observer, Transition transition, boolean isReverse);
}
