package unnamed;

/**
 * Holds a state flow and hands out its read-only view as list.
 */
public final class StateHolder4 {
    public final StateFlow flow;
    public final ListFlow list;

    public StateHolder4(Object value) {
        this.flow = new StateFlow(value);
        this.list = new ListFlow(flow);
    }
}
