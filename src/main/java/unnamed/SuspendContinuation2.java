/*
 * Continuation object for a suspending call in SuspendingTask. Resuming it stores the value, sets
 * the top bit of label, and re-enters SuspendingTask.execute with this object, so execute reads
 * result, label and cachedOwner from here.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase {
    public final SuspendingTask outer;
    public Object result;
    public int label;
    public SuspendingTask cachedOwner;

    public SuspendContinuation2(SuspendingTask outer, ContinuationBase prev) {
        super(prev);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // ORing Integer.MIN_VALUE sets the sign bit while leaving the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.outer, this);
    }
}
