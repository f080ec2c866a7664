package unnamed;

/**
 * A dialog button click handed on to run later; listener is the button's listener.
 */
public final class ClickTask {
    public final Object listener;

    public ClickTask(Object listener) {
        this.listener = listener;
    }
}
