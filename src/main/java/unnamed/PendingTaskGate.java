package unnamed;

/**
 * Holds back tasks until ready: before that they are kept in tasks, created on first use.
 */
public final class PendingTaskGate {
    public boolean ready;
    public Object tasks;
}
