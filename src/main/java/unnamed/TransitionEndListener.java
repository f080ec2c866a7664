/*
 * Removes the transition handed to d from the list that transitionsMap keeps for the holder's
 * scene root, then calls the transition's C with this listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionEndListener extends wn7 {
    public final TransitionHolder parentHolder;
    public final ArrayMap3 transitionsMap;

    public TransitionEndListener(TransitionHolder holder, ArrayMap3 map) {
        parentHolder = holder;
        transitionsMap = map;
    }

    /**
     * The map must already hold a list for the scene root; without one, the cast yields null and
     * remove throws.
     */
    @Override
    public final void d(Transition transition) {
        ViewGroup sceneRoot = parentHolder.sceneRoot;
        ((ArrayList) transitionsMap.get(sceneRoot)).remove(transition);
        transition.C(this);
    }
}
