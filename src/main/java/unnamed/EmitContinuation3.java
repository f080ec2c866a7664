/*
 * Continuation that resumes a suspended emit: it stores the resumed result, sets the label's sign
 * bit, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation3 extends ContinuationBase {

    public final Dismissable flow;
    public int label;
    public Object result;

    public EmitContinuation3(Dismissable collector, AdRequest completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
