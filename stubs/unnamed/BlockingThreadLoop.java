// Stand-in for kotlinx.coroutines' BlockingEventLoop (kotlinx-coroutines-core), under a plain name.
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class BlockingThreadLoop extends EventLoop {
    public final Thread thread;

    public BlockingThreadLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public long getNextTaskTime() {
        return taskQueue == null || taskQueue.isEmpty() ? Long.MAX_VALUE : 0L;
    }

    /**
     * Queued tasks are dropped without running, while kotlinx runs the remaining events before it
     * closes.
     */
    @Override
    public void shutdown() {
        taskQueue = null;
    }

    @Override
    public void dispatch(ExecutionContext context, Runnable block) {
        enqueue(block);
        LockSupport.unpark(thread);
    }
}
