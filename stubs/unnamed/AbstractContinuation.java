// Stand-in for kotlinx.coroutines' ScopeCoroutine as DispatchedCoroutine extends it (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class AbstractContinuation implements AdRequest {
    public final AdRequest completion;

    public AbstractContinuation(AdRequest completion, kf1 context) {
        this.completion = completion;
    }

    public abstract void tryResume(Object result);

    @Override
    public ExecutionContext getContext() {
        return completion.getContext();
    }
}
