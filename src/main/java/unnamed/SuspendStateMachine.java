/*
 * Continuation object for TimedOperation.execute that stores the value it is resumed with and then
 * re-enters execute, passing itself. Following the Kotlin coroutine convention, the sign bit set
 * on label marks a resumed call rather than a fresh one. spilledOperation and spilledTime hold
 * values that must survive suspension.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase {
    public TimedOperation spilledOperation;
    public long spilledTime;
    public Object result;
    public int label;
    public final TimedOperation owner;

    public SuspendStateMachine(TimedOperation timedOperation, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = timedOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
