// Stand-in for kotlinx.coroutines' Dispatchers.Default (DefaultScheduler and its CoroutineScheduler) under its decompiled name.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    public final Scheduler scheduler = new Scheduler();

    public static final class Scheduler {
        public final ExecutorService pool = Executors.newCachedThreadPool();

        public final void dispatch(Runnable block, boolean blocking, boolean fair) {
            this.pool.execute(block);
        }
    }
}
