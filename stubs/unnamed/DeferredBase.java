// Stand-in for Guava's AbstractFuture (com.google.guava:guava) under a plain name.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DeferredBase {
    public static final Object NULL_RESULT = new Object();
    public static final AtomicReferenceFieldUpdater<DeferredBase, Object> RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(DeferredBase.class, Object.class, "value");
    public volatile Object value;

    public static void notifyListeners(DeferredBase future) {
        // Only wakes threads waiting on this monitor and runs no listeners, unlike Guava, which
        // unparks its waiters and runs listeners.
        synchronized (future) {
            future.notifyAll();
        }
    }

    public abstract boolean completeExceptionally(Throwable error);
}
