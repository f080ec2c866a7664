/*
 * Runnable that reports a failed typeface request with the stored status to the callback; kind is
 * unused.
 */
package unnamed;

public final class ResultRunnable implements Runnable {
    public final ObjectWrapper callback;
    public final int status;
    public final int kind;

    public ResultRunnable(ObjectWrapper callback, int status, int kind) {
        this.callback = callback;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRequestFailed(this.status);
    }
}
