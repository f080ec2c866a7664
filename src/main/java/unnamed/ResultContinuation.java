/*
 * Resumption object for SystemServiceBase.continueCall: invokeSuspend saves the result, sets the
 * top bit of labelState, and re-enters continueCall with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public int labelState;
    public final SystemServiceBase outer;
    public SystemServiceBase holder;

    public ResultContinuation(SystemServiceBase outer, AdRequest completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return SystemServiceBase.continueCall(this.outer, null, this);
    }
}
