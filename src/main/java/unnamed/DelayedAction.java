/*
 * Adds no behaviour to DelayedRefreshRunnable and only passes the kind up to it.
 */
package unnamed;

public final class DelayedAction extends DelayedRefreshRunnable {
    public DelayedAction(int kind) {
        super(kind);
    }
}
