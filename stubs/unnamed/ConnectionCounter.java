// Stand-in for Cronet's JavaUploadDataSinkBase (org.chromium.net:cronet-fallback), under a plain name.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UploadDataProvider;

public abstract class ConnectionCounter {
    public final Executor userExecutor;
    public final Executor executor;
    public final UploadDataProvider provider;
    public final AtomicInteger counter = new AtomicInteger();
    public int count;

    public ConnectionCounter(Executor userExecutor, Executor executor, UploadDataProvider provider) {
        this.userExecutor = userExecutor;
        this.executor = executor;
        this.provider = provider;
    }

    public abstract void handleException(Exception exception);

    public void runTask(Runnable task, String name) {
        this.executor.execute(task);
    }
}
