/*
 * Executor that queues each command and passes its drain task to the wrapped executor while
 * running is false.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialTask implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor executor;
    public final ResetTask drainTask;
    public boolean running;

    public SerialTask(Executor executor) {
        this.executor = executor;
        this.drainTask = new ResetTask(16, this);
    }

    @Override
    public final void execute(Runnable command) {
        // Adding and the running check happen under the queue's lock, so a concurrent execute
        // cannot slip between them.
        synchronized (this.queue) {
            this.queue.add(command);
            if (!this.running) {
                this.executor.execute(this.drainTask);
            }
        }
    }
}
