/*
 * Runs block on whatever executor it is posted to, and hands the block's return value, or whatever
 * it threw, to the completer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompleterRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final Action block;

    public CompleterRunnable(AtomicBoolean cancelled, FutureCompleter completer, Object block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        // block arrives as Object and is cast here, so a non-Action throws ClassCastException at
        // construction.
        this.block = (Action) block;
    }

    @Override
    public final void run() {
        // A cancel seen before the run starts skips block and leaves the completer untouched.
        if (this.cancelled.get()) {
            return;
        }
        try {
            this.completer.set(this.block.invoke());
        } catch (Throwable throwable) {
            this.completer.setException(throwable);
        }
    }
}
