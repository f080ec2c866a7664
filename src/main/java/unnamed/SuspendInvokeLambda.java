/*
 * Three-argument suspend lambda that ignores its first two arguments. It builds a new instance
 * with the third as completion, runs its body at once and returns Unit.
 */
package unnamed;

public final class SuspendInvokeLambda extends SuspendLambda2 implements Function3 {

    public SuspendInvokeLambda(int i, AdRequest completion) {
        super(i, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AdRequest completion = (AdRequest) o2;
        SuspendInvokeLambda lambda = new SuspendInvokeLambda(3, completion);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result; otherwise the body finishes with Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }
}
