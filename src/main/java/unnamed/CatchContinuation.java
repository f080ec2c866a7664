/*
 * Suspend-state object for one coroutine step. Resuming stores the value, sets the sign bit of
 * label, and runs collectFirstOrNull again on an empty flow with a no-op collector.
 */
package unnamed;

public final class CatchContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public ResultHolder holder;

    public CatchContinuation(AdRequest completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LauncherHelper.collectFirstOrNull(EmptyFlow.INSTANCE, NopCollector.INSTANCE, this);
    }
}
