package unnamed;

/**
 * Runs view updates on the main thread.
 */
public final class UiExecutor {
    public static void post(Runnable task) {
        ThreadUtils.post(task);
    }
}
