/*
 * A coroutine continuation that, when resumed, records the result, sets the sign bit of label and
 * re-enters owner.suspendFor with a zero argument and itself.
 */
package unnamed;

public final class ResumableCall2
        extends ContinuationBase {
    public int label;
    public Object result;
    public final DelaySource owner;

    public ResumableCall2(DelaySource delaySource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = delaySource;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.suspendFor(0L, this);
    }
}
