/*
 * A Future that can also run a given runnable on a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture extends Future {
    public void execute(Runnable runnable, Executor executor);
}
