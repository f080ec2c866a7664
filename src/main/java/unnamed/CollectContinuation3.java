/*
 * Continuation state for resuming CollectingFlow.collect, holding the suspension label, the
 * collector, a pending value and the latest result.
 */
package unnamed;

public final class CollectContinuation3 extends ContinuationBase {
    public int label;
    public Dismissable flowCollector;
    public Object pending;
    public Object result;
    public final CollectingFlow flow;

    public CollectContinuation3(CollectingFlow collectingFlow, AdRequest adRequest) {
        super(adRequest);
        this.flow = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before collect is re-entered with
        // this continuation, so both are already in place when collect reads them.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
