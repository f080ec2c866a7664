/*
 * No-argument action that calls its callback with the inverse of the stored flag, so a flag of
 * true passes false and a flag of false passes true.
 */
package unnamed;

public final class ToggleAction extends LambdaBase implements Action {
    public final UnaryFunction callback;
    public final boolean flag;

    public ToggleAction(final UnaryFunction $callback, final boolean $expanded) {
        super(0);
        this.callback = $callback;
        this.flag = $expanded;
    }

    @Override
    public final Object invoke() {
        final Boolean value = !this.flag;
        this.callback.invoke(value);
        return UnitValue.INSTANCE;
    }
}
