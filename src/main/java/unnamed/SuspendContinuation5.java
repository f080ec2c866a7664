/*
 * Continuation object that feeds a resumed result back into IconResourceResolver.resolve.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
    public String label;
    public Object result;
    public final IconResourceResolver this$0;
    public int suspendFlags;

    public SuspendContinuation5(IconResourceResolver iconResourceResolver, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = iconResourceResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of suspendFlags, keeping the other bits.
        // It then calls resolve again, passing null for both arguments and itself as the
        // continuation.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, this);
    }
}
