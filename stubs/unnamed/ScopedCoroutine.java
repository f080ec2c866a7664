// Stand-in for kotlinx.coroutines' ScopeCoroutine (kotlinx-coroutines-core), under a plain name: its result resumes the caller's continuation once; a cancellation resumes it with the cause.
package unnamed;

import java.util.concurrent.CancellationException;

public class ScopedCoroutine implements AdRequest {
    public final AdRequest continuation;
    public final ExecutionContext context;
    private boolean completed;

    public ScopedCoroutine(AdRequest continuation, ExecutionContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    public String describe() {
        return getClass().getSimpleName();
    }

    public void cancelWith(CancellationException cause) {
        resumeWith(new ResultFailure(cause));
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (completed) {
                return;
            }
            completed = true;
        }
        continuation.resumeWith(result);
    }

    public Object complete(Object state) {
        synchronized (this) {
            completed = true;
        }
        return state;
    }

    /**
     * Empty here, while kotlinx.coroutines' ScopeCoroutine.afterCompletion resumes the caller's
     * continuation with the final state.
     */
    public void afterCompletion() {
    }

    @Override
    public String toString() {
        return describe() + "@" + Integer.toHexString(hashCode());
    }
}
