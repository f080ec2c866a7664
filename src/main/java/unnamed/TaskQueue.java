package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The event loop's queue of delayed tasks (timeNow is the loop's current time), and a serial
 * executor: jobs given to execute run one after another on the background pool.
 */
public class TaskQueue extends LockedHeap implements Executor {
    public long timeNow;
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    public Runnable active;

    @Override
    public final synchronized void execute(Runnable job) {
        this.pending.add(new TaskRunnable4(4, this, job));
        if (this.active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        this.active = this.pending.poll();
        if (this.active != null) {
            ThreadUtils.execute(this.active);
        }
    }
}
