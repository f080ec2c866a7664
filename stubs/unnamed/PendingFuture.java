// Stand-in for Guava's ListenableFuture (com.google.guava:listenablefuture).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingFuture extends Future {
    void addListener(Runnable listener, Executor executor);
}
