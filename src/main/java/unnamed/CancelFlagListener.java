package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Listener on a work future: once the future is done (cancelled, as it is before the work has
 * run) the flag tells the pending work to skip itself. kind records which kind of work it guards.
 */
public final class CancelFlagListener implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public CancelFlagListener(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.flag.set(true);
    }
}
