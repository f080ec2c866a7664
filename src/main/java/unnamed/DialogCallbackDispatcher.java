package unnamed;

/**
 * Points a dialog's own views back at the holder that closes it.
 */
public final class DialogCallbackDispatcher {
    public final Object target;

    public DialogCallbackDispatcher(Object target) {
        this.target = target;
    }
}
