// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture (androidx.concurrent:concurrent-futures).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenableFutureBase {
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean done;
    public Object value;
    public Throwable exception;

    /**
     * This stub does not check for a null listener or executor, unlike AbstractResolvableFuture,
     * whose addListener throws NullPointerException at once.
     */
    public void addListener(Runnable listener, Executor executor) {
        Runnable entry = () -> executor.execute(listener);
        synchronized (this) {
            if (!this.done) {
                this.listeners.add(entry);
                return;
            }
        }
        entry.run();
    }

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable exception) {
        return complete(null, exception);
    }

    public String pendingToString() {
        return null;
    }

    private boolean complete(Object value, Throwable exception) {
        synchronized (this) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.value = value;
            this.exception = exception;
        }
        for (Runnable listener : this.listeners) {
            listener.run();
        }
        this.listeners.clear();
        return true;
    }
}
