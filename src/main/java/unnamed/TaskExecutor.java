package unnamed;

/**
 * Runs widget and settings jobs off the main thread on the shared pool.
 */
public final class TaskExecutor {
    public static void execute(Runnable task) {
        ThreadUtils.execute(task);
    }
}
