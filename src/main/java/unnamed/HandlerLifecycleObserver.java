package unnamed;

import android.os.Handler;

public final class HandlerLifecycleObserver implements LifecycleObserver {
    public final Handler handler;
    public final SwitchRunnable runnable;

    public HandlerLifecycleObserver(Handler handler, SwitchRunnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onStateChanged(LifecycleSource owner, LifecycleEvent event) {
        // On destroy, a pending runnable is dropped so it cannot run after the owner is gone. The
        // observer also unregisters, so this fires once.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            owner.getLifecycle().removeObserver(this);
        }
    }
}
