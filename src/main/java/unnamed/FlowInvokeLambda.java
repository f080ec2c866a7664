/*
 * A three-argument suspend lambda whose body hands its result to Comparisons.b0 and completes with
 * Unit.
 */
package unnamed;

public final class FlowInvokeLambda extends SuspendLambda2 implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object offset, Object completion) {
        AdRequest continuation;
        long packedOffset;
        wf1 scope = (wf1) receiver;
        packedOffset = ((OffsetValue) offset).packedValue;
        UnitValue unitValue = UnitValue.INSTANCE;
        continuation = (AdRequest) completion;
        // Each call builds a fresh instance bound to the caller's continuation and runs its body
        // at once with Unit, returning Unit instead of suspending.
        FlowInvokeLambda flowInvokeLambda = new FlowInvokeLambda(3, continuation);
        flowInvokeLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    public FlowInvokeLambda(int arity, AdRequest continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Comparisons.b0(result);
        return UnitValue.INSTANCE;
    }
}
