/*
 * Completes its owning future with a value resolved from the callback, but only while the owner's
 * state still points at this runnable; a compare-and-set picks one winner, and only that winner
 * calls complete.
 */
package unnamed;

public final class GuardedRunnable implements Runnable {
        public final FutureBase owner;
        public final ja4 value;

        public GuardedRunnable(FutureBase future, ja4 callback) {
            this.owner = future;
            this.value = callback;
        }

        @Override
        public final void run() {
            if (this.owner.state == this) {
                Object v = FutureBase.resolveValue(this.value);
                if (FutureBase.atomics.compareAndSetValue(this.owner, this, v)) {
                    FutureBase.complete(this.owner, false);
                }

            }
        }
    }
