/*
 * Suspension frame for PendingState.process; its fields carry the scope, step and intermediate
 * values across suspensions. invokeSuspend stores the resumed result, sets the high bit of label,
 * and re-enters process with this frame and a null first argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendContinuation3 extends ContinuationBase {
    public final PendingState owner;
    public int label;
    public CoroutineScope scope;
    public ChildViewHolder step;
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public SuspendContinuation3(final PendingState owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
