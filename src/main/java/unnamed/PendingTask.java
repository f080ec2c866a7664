package unnamed;

/**
 * Work left for after the favorites rows were rewritten: the model reloads them and binds the
 * launcher again.
 */
public final class PendingTask implements Runnable {
    public final int kind;

    public PendingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LauncherAppState app = LauncherAppState.INSTANCE.value;
        if (app != null) {
            app.model.reloadData();
        }
    }
}
