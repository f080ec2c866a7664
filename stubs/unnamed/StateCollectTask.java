// Stand-in for Compose runtime's collectAsState lambdas (androidx.compose.runtime), under a plain name: kind 5 runs the producer on the state, the other copies the flow's current value into it.
package unnamed;

public final class StateCollectTask implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    public StateCollectTask(Object first, Object second, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (this.kind == 5) {
            return ((BinaryFunction) this.first).invoke(this.second, continuation);
        }
        ((MutableValue) scope).setValue(((StateHolder4) this.second).flow.getValue());
        return UnitValue.INSTANCE;
    }
}
