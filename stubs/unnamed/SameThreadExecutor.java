// Stand-in for Guava's MoreExecutors.directExecutor() (com.google.guava:guava).
package unnamed;

import java.util.concurrent.Executor;

public enum SameThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
