/*
 * Runnable that moves the task into its user error state when run; kind is stored but unused.
 */
package unnamed;

public final class RequestStateTask implements Runnable {
    public final OpenConnectionTask task;
    public final int kind;

    public RequestStateTask(OpenConnectionTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.task.enterUserErrorState();
    }
}
