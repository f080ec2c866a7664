/*
 * Runnable that fires the task's disconnect when run; kind is stored but unused.
 */
package unnamed;

public final class RequestStep implements Runnable {
    public final OpenConnectionTask task;
    public final int kind;

    public RequestStep(OpenConnectionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.fireDisconnect();
    }
}
