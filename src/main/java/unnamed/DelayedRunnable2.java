package unnamed;

public final class DelayedRunnable2 extends DelayedRefreshRunnable {
    public DelayedRunnable2(int kind) {
        super(kind);
    }
}
