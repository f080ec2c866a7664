/*
 * Lifecycle observer whose kind selects what happens on each state change. Kind 0 makes the target
 * ComponentActivity ensure its view model store, then unregisters itself. Any other kind calls
 * b(false) on the pr2 target for every event.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComponentActivity activity = (ComponentActivity) obj;
                ComponentActivity._access$ensureViewModelStore(activity);
                // Removing itself here means the kind-0 action runs only on the first event.
                activity.getLifecycle().removeObserver(this);
                break;
            default:
                ((pr2) obj).b(false);
                break;
        }
    }
}
