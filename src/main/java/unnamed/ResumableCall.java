/*
 * Continuation for a call into StateMachine. invokeSuspend stores the result, marks suspendState
 * and re-enters receiver.resume with this object.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {

    public StateMachine delegate;

    public int suspendState;

    public Object result;

    public UnaryFunction nextStep;

    public final StateMachine receiver;

    public ResumableCall(StateMachine receiver, ContinuationBase completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so state 1 becomes Integer.MIN_VALUE + 1.
        this.suspendState |= Integer.MIN_VALUE;
        return this.receiver.resume(null, this);
    }
}
