/*
 * Cancels a posted runnable when its owner is destroyed: on ON_DESTROY it removes every pending
 * post of the runnable from the handler and unregisters itself, so the runnable can't run after
 * destruction and the lifecycle stops holding this observer.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class HandlerLifecycleObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final SwitchRunnable runnable;

    public HandlerLifecycleObserver(Handler handler, SwitchRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            owner.getLifecycle().removeObserver(this);
        }
    }
}
