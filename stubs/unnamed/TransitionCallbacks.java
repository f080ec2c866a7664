// Stand-in for AndroidX Transition.TransitionListener (androidx.transition:transition) under a plain name.
package unnamed;

import androidx.transition.Transition;

public interface TransitionCallbacks {
    void onTransitionEnd(Transition transition);

    void onTransitionCancel(Transition transition);

    void onTransitionPause();

    void onTransitionResume();

    void onTransitionStart(Transition transition);
}
