/*
 * Resumes SuspendTask.execute: the resumed value is stored in result, the label is flagged, and
 * execute is called again with null arguments and this continuation, which carries the saved
 * state.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final SuspendTask owner;
    public InputMode scope;
    public SuspendLambda2 context;
    public SuspendTask callback;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendTask task, AdRequest completion) {
        super(completion);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of the label before re-entering the call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
