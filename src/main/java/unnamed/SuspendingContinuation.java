/*
 * Holds continuation state for a suspended SuspendTasks.run call. invokeSuspend stores the resumed
 * result, sets the sign bit of label and then re-enters run with this object.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Task job;

    public SuspendingContinuation(final AdRequest continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendTasks.run(null, this);
    }
}
