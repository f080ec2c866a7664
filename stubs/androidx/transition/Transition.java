// Stand-in for AndroidX Transition (androidx.transition:transition); plain, no animation engine.
package androidx.transition;

import java.util.ArrayList;

public abstract class Transition {
    public Transition s;
    private final ArrayList<Object> listeners = new ArrayList<>();

    public Transition b(Object listener) {
        listeners.add(listener);
        return this;
    }

    public Transition C(Object listener) {
        listeners.remove(listener);
        return this;
    }

    public void z(Transition source, Object event, boolean reverse) {
    }
}
