/*
 * A two-argument suspend lambda that advances a TaskScope's TaskState from its current value by
 * timeoutMs, with 1 as the last argument. create binds a new copy to a scope and continuation.
 * invoke builds such a copy, runs its body at once and returns the unit value.
 */
package unnamed;

public final class StateUpdateLambda extends SuspendLambda2 implements BinaryFunction {
    public Object scope;
    public final long timeoutMs;

    public StateUpdateLambda(long timeoutMs, AdRequest continuation) {
        super(2, continuation);
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final AdRequest create(Object scope, AdRequest continuation) {
        StateUpdateLambda lambda = new StateUpdateLambda(this.timeoutMs, continuation);
        lambda.scope = scope;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so invoke ignores its result and returns the unit value itself.
        StateUpdateLambda lambda = (StateUpdateLambda) create((TaskScope) scope, (AdRequest) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through throwOnFailure before any state is touched.
        Comparisons.throwOnFailure(result);
        TaskState state = ((TaskScope) this.scope).state;
        TaskState.advance(state, state.current, this.timeoutMs, 1);
        return UnitValue.INSTANCE;
    }
}
