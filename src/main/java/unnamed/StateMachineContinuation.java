/*
 * Continuation that resumes LoaderDelegate.load. The state, extra and retryCount fields let load
 * keep values between suspensions.
 */
package unnamed;

import java.io.Serializable;

public final class StateMachineContinuation extends ContinuationBase {
    public final LoaderDelegate owner;
    public Object result;
    public int label;
    public Object state;
    public Serializable extra;
    public int retryCount;

    public StateMachineContinuation(LoaderDelegate owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Setting the sign bit marks the label as a resumption. load then gets null for its first
        // two arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
