/*
 * Contract to execute with a continuation; the static helper forwards directly to it.
 */
package unnamed;

public interface SuspendingTask {
    Object execute(AdRequest continuation);

    static Object execute(SuspendingTask task, AdRequest continuation) {
        return task.execute(continuation);
    }
}
