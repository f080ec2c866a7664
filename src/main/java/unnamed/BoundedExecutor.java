/*
 * Fixed pool of threads workers over an unbounded queue. Idle workers, core ones included, end
 * after one second, and the handler receives any rejected tasks.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoundedExecutor extends ThreadPoolExecutor {
    public BoundedExecutor(int threads, RejectedExecutionHandler handler) {
        super(threads, threads, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), handler);
        allowCoreThreadTimeOut(true);
    }
}
