/*
 * Base for background runnables; execute hands a task to LauncherModel.runOnBackground.
 */
package unnamed;

public abstract class ModelTask implements Runnable {
    public static void execute(ModelTask task) {
        LauncherModel.runOnBackground(task);
    }
}
