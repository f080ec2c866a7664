// Stand-in for AndroidX Transition.TransitionListener (androidx.transition:transition) under a plain name.
package unnamed;

import androidx.transition.Transition;

public interface TransitionListener {
    void onCancel();

    void onPause(Transition transition);

    void onResume();

    void onStart(Transition transition);

    void onEnd(Transition transition);
}
