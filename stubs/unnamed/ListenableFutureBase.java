// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture (androidx.concurrent:concurrent-futures).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenableFutureBase {
    public final List<Runnable> listeners = new ArrayList<>();
    public boolean done;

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
}
