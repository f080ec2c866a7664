/*
 * Forwards each changed value straight to the wrapped function. kind is kept but plays no part in
 * dispatch.
 */
package unnamed;

public final class UpdateObserver implements ValueObserver {
    public final UnaryFunction action;
    public final int kind;

    public UpdateObserver(UnaryFunction action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.action.invoke(value);
    }
}
