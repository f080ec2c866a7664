/*
 * Continuation whose resumption throws when the result holds a failure and otherwise returns the
 * result unchanged.
 */
package unnamed;

public final class SuspendLambdaImpl extends ContinuationBase {
    @Override
    public final Object invokeSuspend(Object result) {
        Comparisons.throwIfFailure(result);
        return result;
    }

    public SuspendLambdaImpl(final AdRequest completion, final ExecutionContext context) {
        super(completion, context);
    }
}
