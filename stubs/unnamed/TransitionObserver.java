// Stand-in for AndroidX Transition's TransitionListener dispatch (androidx.transition:transition) under a plain name.
package unnamed;

import androidx.transition.Transition;

public interface TransitionObserver {
    void handleTransition(Transition transition);

    void handleEvent();
}
