/*
 * Action that, when invoked, sets the held mutable value to false and returns the unit value.
 */
package unnamed;

public final class StateAction implements Action {
    public final MutableValue state;

    public StateAction(int kind, MutableValue state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
