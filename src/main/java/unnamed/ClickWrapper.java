package unnamed;

/**
 * Remembered click handler that hands the click on to the wrapped action.
 */
public final class ClickWrapper implements Action {
    public final Action onClick;

    public ClickWrapper(int kind, Action onClick) {
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        return onClick.invoke();
    }
}
