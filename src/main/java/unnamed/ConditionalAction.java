/*
 * Runs one of two actions, chosen by a flag fixed at construction, and returns UnitValue.INSTANCE,
 * discarding the chosen action's own result.
 */
package unnamed;

public final class ConditionalAction implements Action {


    public final boolean condition;


    public final Action whenTrue;


    public final Action whenFalse;

    public ConditionalAction(boolean condition, Action whenTrue, Action whenFalse) {
        this.condition = condition;
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }

    @Override
    public final Object invoke() {
        (this.condition ? this.whenTrue : this.whenFalse).invoke();
        return UnitValue.INSTANCE;
    }
}
