package unnamed;

public final class CoroutineStateMachine extends ContinuationBase {
    public final TaskRunner owner;
    public Object result;
    public int state;
    public TaskRunner pending;
    public TypedHolder subscription;

    public CoroutineStateMachine(TaskRunner taskRunner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = taskRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags this continuation as resumed, so execute continues from the saved
        // state instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return TaskRunner.execute(this.owner, this);
    }
}
