/*
 * Continuation that stores the resumed result, sets the sign bit of state, and calls outer.await
 * again with 0 and itself.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationBase {
    public AwaitingSource result;
    public long label;
    public final AwaitingSource outer;
    public Object savedResult;
    public int state;

    public SuspendContinuation7(AwaitingSource outer, ContinuationBase completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.await(0L, this);
    }
}
