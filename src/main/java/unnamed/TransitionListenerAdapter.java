/*
 * Gives an empty body to every transition callback, so subclasses override only the events they
 * need. The pause and resume callbacks take no transition argument.
 */
package unnamed;

import androidx.transition.Transition;

public abstract class TransitionListenerAdapter implements TransitionCallbacks {
    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause() {
    }

    @Override
    public void onTransitionResume() {
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }
}
