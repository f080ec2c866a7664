// Stand-in for kotlinx.coroutines DefaultDelay (kotlinx-coroutines-core), under a plain name: one timer thread.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class DefaultDelayScheduler implements DelayScheduler {
    public static final DefaultDelayScheduler instance = new DefaultDelayScheduler();
    /**
     * This thread is not a daemon, so it can keep the JVM running, unlike the daemon thread of
     * kotlinx's DefaultExecutor.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    @Override
    public void scheduleResume(long timeMillis, CancellableWaiter waiter) {
        timer.schedule(() -> waiter.resumeWith(kotlin.Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
    }
}
