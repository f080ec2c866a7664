/*
 * Resumable frame for SuspendingTask.execute: invokeSuspend stores the resume value in result,
 * sets the top bit of state while keeping its lower bits, and calls execute again with this frame.
 */
package unnamed;

public final class CoroutineStateMachine extends ContinuationBase {
    public final SuspendingTask owner;
    public Object result;
    public int state;
    public SuspendingTask pending;
    public TypedHolder subscription;

    public CoroutineStateMachine(SuspendingTask suspendingTask, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.owner, this);
    }
}
