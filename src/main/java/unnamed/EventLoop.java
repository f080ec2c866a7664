/*
 * Keeps a lazily created FIFO queue of Runnables and a packed counter. acquire and release add or
 * subtract 1, or 1 << 32 when passed true. release calls shutdown once the counter reaches zero or
 * below while hasNonDaemon is set.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class EventLoop extends DispatcherBase {
    public static final int DEFAULT_VALUE = 0;
    public long pendingCount;
    public ArrayDeque taskQueue;
    public boolean hasNonDaemon;

    public final void release(boolean unused) {
        pendingCount -=  unused ? 1L << 32 : 1;
        if (pendingCount <= 0L && hasNonDaemon) {
            shutdown();
        }
    }

    public final boolean runNextTask() {
        ArrayDeque queue = taskQueue;
        if (queue != null) {
            // Runs one task per call and returns false when there is no queue or the queue is
            // empty.
            Object first = queue.isEmpty() ? null : queue.removeFirst();
            if (first != null) {
                ((Runnable) first).run();
                return true;
            }
        }
        return false;
    }

    public final void enqueue(Runnable task) {
        ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    public abstract long getNextTaskTime();

    public abstract void shutdown();

    @Override
    public final DispatcherBase limitedParallelism(int i, String msg) {
        DispatchSupport.checkParallelism(i);
        return msg != null ? new LimitedParallelismDispatcher(this, i, msg) : this;
    }

    public final void acquire(boolean unused) {
        boolean z;
        pendingCount = (unused ? 1L << 32 : 1) + pendingCount;
        z = true;
        // A false call always sets hasNonDaemon, while a true call keeps its current value. So
        // acquire(false) then release(false) shuts down, but acquire(true) then release(true)
        // alone does not.
        if (unused) z = hasNonDaemon ? true : false;
        hasNonDaemon = z;
    }
}
