// Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorHelpers {
    public static Executor propagating(Executor delegate, FutureBase future) {
        // Always wraps; Guava returns a direct executor unwrapped.
        return command -> {
            try {
                delegate.execute(command);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
