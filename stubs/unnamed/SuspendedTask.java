// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class SuspendedTask implements AdRequest {
    public final Object delegate;

    protected SuspendedTask(Object delegate) {
        this.delegate = delegate;
    }

    public abstract Throwable getCancellationCause(ParentJob parent);

    public abstract boolean isReusable();

    public abstract boolean cancel(Throwable cause);

    public abstract void detachChild();
}
