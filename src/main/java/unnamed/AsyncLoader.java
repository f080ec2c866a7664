/*
 * Holds a handler together with the executor it runs on, plus a callback and a wrapper assigned
 * later; a null executor fails at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncLoader {
    public final MultiActionHandler handler;
    public final Executor executor;
    public ResultCallback2 callback;
    public ObjectWrapper wrapper;

    public AsyncLoader(MultiActionHandler request, Executor executor) {
        super();
        executor.getClass();
        this.handler = request;
        this.executor = executor;
    }
}
