/*
 * Suspend state for firstOrFail: invokeSuspend saves the resumed value, sets the sign bit of label
 * to mark a resume, then calls firstOrFail again with itself.
 */
package unnamed;

public final class FirstContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public ResultHolder holder;
    public FirstCollector collector;

    public FirstContinuation(AdRequest completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return LauncherHelper.firstOrFail(EmptyFlow.INSTANCE, this);
    }
}
