/*
 * When run, reports the stored error to the callback, passing null in place of the call.
 */
package unnamed;

public final class ErrorTask implements Runnable {
    public final TypedHolder call;
    public final ResponseCallback callback;
    public final Throwable error;

    public ErrorTask(TypedHolder call, ResponseCallback callback, Throwable error, int kind) {
        this.call = call;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.onCallFailed(null, error);
    }
}
