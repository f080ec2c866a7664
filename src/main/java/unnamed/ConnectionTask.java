/*
 * Runs task once billing setup reports response code 0, marking the connection connected before
 * the task starts. Any other code leaves both untouched.
 */
package unnamed;

public final class ConnectionTask {
    public final BillingConnection connection;
    public final Runnable task;

    public ConnectionTask(int kind, BillingConnection connection, Runnable task, boolean retried) {
        this.connection = connection;
        this.task = task;
    }

    public void onBillingSetupFinished(ResultStatus result) {
        if (result.responseCode == 0) {
            connection.connected = true;
            task.run();
        }
    }
}
