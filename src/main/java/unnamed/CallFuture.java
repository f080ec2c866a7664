/*
 * Completable future tied to a pending call. Cancelling it first sets the call's canceled flag and
 * then does the normal future cancellation.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CallFuture extends CompletableFuture<Object> {
    public final PendingCall call;

    public CallFuture(PendingCall call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        this.call.canceled = true;
        return super.cancel(mayInterruptIfRunning);
    }
}
