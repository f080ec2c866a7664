/*
 * Coroutine that, when run, cancels itself with a timeout carrying the wait time; describe() adds
 * that time to the base text.
 */
package unnamed;

public final class TimeoutCoroutine extends ScopedCoroutine implements Runnable {
    public final long timeoutMillis;

    public TimeoutCoroutine(long timeoutMillis, AdRequest continuation) {
        super(continuation, continuation.getContext());
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final String describe() {
        // Example: 5000 appends "(timeMillis=5000)" to the base text.
        return super.describe() + "(timeMillis=" + timeoutMillis + ")";
    }

    @Override
    public final void run() {
        LauncherHelper.getDispatcherOrDefault(continuation.getContext());
        // Example: 5000 gives "Timed out waiting for 5000 ms".
        String message = "Timed out waiting for " + timeoutMillis + " ms";
            cancelWith(new TimeoutCancellation(message, this));
        }
}
