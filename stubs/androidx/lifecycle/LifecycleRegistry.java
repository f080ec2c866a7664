// Stand-in for AndroidX Lifecycle runtime (androidx.lifecycle:lifecycle-runtime).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleEventObserver wrapped = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, wrapped);
        for (State at = State.INITIALIZED; at.compareTo(state) < 0 && observers.get(observer) == wrapped; at = Event.upFrom(at).getTargetState()) {
            wrapped.onStateChanged(owner, Event.upFrom(at));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    public void setCurrentState(State target) {
        while (state != target && state != State.DESTROYED) {
            boolean up = state.compareTo(target) < 0;
            Event event = up ? Event.upFrom(state) : Event.downFrom(state);
            if (event == null) {
                state = target;
                return;
            }
            state = event.getTargetState();
            // Every observer gets each event before any gets the next, in insertion order either
            // way; AndroidX moves one observer fully before the next and goes newest first when
            // moving down.
            for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
