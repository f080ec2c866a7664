/*
 * Continuation that stores the resumed value and re-enters the body function, passing itself as
 * the third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SuspendContinuation6 extends ContinuationBase {
    public final Function3 body;
    public Object result;
    public int stateBits;
    public BaseFunction flow;
    public Action collector;
    public Function3 scope;
    public float progress;

    public SuspendContinuation6(Function3 function4, ContinuationBase continuation) {
        super(continuation);
        this.body = function4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, e.g. stateBits 2 becomes Integer.MIN_VALUE + 2.
        this.stateBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, null, this);
    }
}
