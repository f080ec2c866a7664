/*
 * A DelayedRefreshRunnable subclass that only passes its kind up to the parent constructor.
 */
package unnamed;

public final class MediaSkipRefreshRunnable extends DelayedRefreshRunnable {
    public MediaSkipRefreshRunnable(int kind) {
        super(kind);
    }
}
