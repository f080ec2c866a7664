/*
 * When invoked, registers an observer on the owner's lifecycle. On each ON_RESUME, the observer
 * sets traceEnabled to whether AutotestRegistration.current is non-null. The returned Disposable2
 * removes that same observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEffect implements UnaryFunction {
    public final LifecycleOwner owner;
    public final MutableValue traceEnabled;

    public LifecycleEffect(int kind, LifecycleOwner owner, MutableValue traceEnabled) {
        this.owner = owner;
        this.traceEnabled = traceEnabled;
    }

    @Override
    public Object invoke(Object scope) {
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                traceEnabled.setValue(AutotestRegistration.current != null);
            }
        };
        Lifecycle lifecycle = owner.getLifecycle();
        // A newly added observer is brought up to the lifecycle's current state, so if the owner
        // is already resumed the value is set right away.
        lifecycle.addObserver(observer);
        return (Disposable2) () -> lifecycle.removeObserver(observer);
    }
}
