/*
 * Lets a ScheduledFuture be disposed as a Disposable3: dispose cancels it without interrupting a
 * task already running, and toString shows the wrapped future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class FutureDisposable implements Disposable3 {

    public final ScheduledFuture future;

    public FutureDisposable(ScheduledFuture scheduledFuture) {
        this.future = scheduledFuture;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
