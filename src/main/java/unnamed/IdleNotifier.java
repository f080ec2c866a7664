/*
 * Wakes a thread waiting on a ModelState when a looper's queue goes idle: queueIdle clears
 * idleReached and notifies under the waiter's lock, returning false so it fires once. Without
 * shadows, LoadLock executes run, which registers the handler on the running thread's queue.
 */
package unnamed;

import android.os.Looper;
import android.os.MessageQueue;

public final class IdleNotifier implements MessageQueue.IdleHandler, Runnable {

    public final ModelState waiter;
    public boolean idleReached;

    public IdleNotifier(ModelState modelState, Looper looper) {
        this.waiter = modelState;
        this.idleReached = true;
        if (LauncherUtilities.isShadowEnabled) {
            looper.getQueue().addIdleHandler(this);
        } else {
            new LoadLock(looper).execute(this);
        }
    }

    @Override
    public final boolean queueIdle() {
        synchronized (this.waiter) {
            this.idleReached = false;
            this.waiter.notify();
        }
        return false;
    }

    @Override
    public final void run() {
        Looper.myQueue().addIdleHandler(this);
    }
}
