// Stand-in for AndroidX Transition TransitionSet (androidx.transition:transition); plain, no animation engine.
package androidx.transition;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    private final ArrayList<Transition> transitions = new ArrayList<>();
    public final ArrayList u = new ArrayList();
    public long y;

    public Transition R(int index) {
        return transitions.get(index);
    }

    public void H(long playTime, long lastPlayTime) {
    }
}
