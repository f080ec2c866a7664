/*
 * signal sets done under this object's lock and wakes every thread waiting on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotSignal {
    public final MultiCallbackHolder state = new MultiCallbackHolder(0, new AtomicReference());
    public boolean done;
    public boolean signaled;

    public void signal() {
        synchronized (this) {
            done = true;
            notifyAll();
        }
    }
}
