package unnamed;

import java.util.concurrent.Executor;

/**
 * A callback whose results are delivered on callbackExecutor.
 */
public final class ExecutorCallbackWrapper {
    public final Executor callbackExecutor;
    public final Object callback;

    public ExecutorCallbackWrapper(Executor callbackExecutor, Object callback) {
        this.callbackExecutor = callbackExecutor;
        this.callback = callback;
    }
}
