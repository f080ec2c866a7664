/*
 * Carries the cause of a cancellation. The two shared static instances are created with no cause,
 * or are left null when FutureSupport.causesEnabled is true.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState cancelledSentinel;
    public static CancelState cancelledDefault;
    public final Throwable cause;

    static {
        if (FutureSupport.causesEnabled) {
            cancelledSentinel = null;
            cancelledDefault = null;
        } else {
            cancelledSentinel = new CancelState(null);
            cancelledDefault = new CancelState(null);
        }
    }

    public CancelState(CancellationException throwable) {
        this.cause = throwable;
    }
}
