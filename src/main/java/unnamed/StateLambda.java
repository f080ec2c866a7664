package unnamed;

/**
 * Reads a state's current value when invoked.
 */
public final class StateLambda implements Action {
    public final StateValue state;

    public StateLambda(int kind, StateValue state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
