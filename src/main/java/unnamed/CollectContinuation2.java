/*
 * Keeps the resume state for FlowSource.collect. invokeSuspend stores the result, sets the top bit
 * of labelBits, and then re-enters collect with this continuation and a null first argument.
 */
package unnamed;

public final class CollectContinuation2 extends ContinuationBase {

    public int labelBits;

    public Object result;

    public Dismissable $$this$collect;

    public final FlowSource this$0;

    public CollectContinuation2(FlowSource source, SuspendContinuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
