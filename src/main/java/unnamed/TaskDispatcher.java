package unnamed;

/**
 * Hands work to the background pool (dispatch), and is itself a small job posted by views:
 * kind 7 lays a compose widget container out again once it is attached.
 */
public class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public static void dispatch(Runnable task) {
        ThreadUtils.execute(task);
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            ((ComposeWidgetContainer) this.target).requestLayout();
        }
    }
}
