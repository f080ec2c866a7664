/*
 * Runs background work by handing each task to ThreadUtils.execute.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final Executor BACKGROUND = ThreadUtils::execute;
}
