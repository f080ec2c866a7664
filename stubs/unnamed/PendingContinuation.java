// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (org.jetbrains.kotlinx:kotlinx-coroutines-core).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class PendingContinuation implements Continuation<Object> {
    public final Continuation<Object> delegate;
    public boolean completed;

    public PendingContinuation(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            // A second resume is silently dropped; kotlinx.coroutines throws IllegalStateException
            // when a resumed continuation is resumed again.
            if (this.completed) {
                return;
            }
            this.completed = true;
        }
        this.delegate.resumeWith(result);
    }

    public boolean cancel(Throwable cause) {
        if (this.completed) {
            return false;
        }
        resumeWith(ResultKt.createFailure(cause));
        return true;
    }
}
