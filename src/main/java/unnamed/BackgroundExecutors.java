/*
 * Shared background executors: a BoundedExecutor that silently drops tasks it rejects, through
 * DiscardPolicy, and a cached thread pool for I/O work.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class BackgroundExecutors {

    public static final BoundedExecutor executor = new BoundedExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
    public static final ExecutorService io = Executors.newCachedThreadPool();

}
