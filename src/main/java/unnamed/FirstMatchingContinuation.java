/*
 * Suspend state for firstMatchingOrFail: on resume it saves the value, sets label's sign bit and
 * calls back in with the predicate of the saved collector.
 */
package unnamed;

public final class FirstMatchingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public ResultHolder holder;
    public FirstMatchingCollector collector;

    public FirstMatchingContinuation(AdRequest completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LauncherHelper.firstMatchingOrFail(EmptyFlow.INSTANCE, collector.predicate, this);
    }
}
