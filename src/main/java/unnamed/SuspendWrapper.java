/*
 * Continuation wrapper for SuspendLoader.load: invokeSuspend stores the resumed value, sets the
 * sign bit of label and re-enters owner.load with this wrapper as the continuation.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationBase {
    public final SuspendLoader owner;
    public Object result;
    public int label;
    public SuspendLoader delegate;
    public SuspendWrapper(SuspendLoader loader, ContinuationBase continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
