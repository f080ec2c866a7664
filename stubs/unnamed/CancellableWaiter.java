// Stand-in for kotlinx.coroutines CancellableContinuationImpl (kotlinx-coroutines-core), under a plain name.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CancellableWaiter implements AdRequest {
    public final int resumeMode;
    public final AdRequest delegate;
    public final ExecutionContext resumeContext;
    private boolean resumed;
    private boolean waiting;
    private Object value;

    public CancellableWaiter(int resumeMode, AdRequest delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
        this.resumeContext = delegate.getContext();
    }

    /**
     * Does nothing, so a cancelled parent job never cancels this waiter, unlike
     * kotlinx.coroutines.
     */
    public void initCancellability() {
    }

    public synchronized Object getResult() {
        if (resumed) {
            return value;
        }
        waiting = true;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public ExecutionContext getContext() {
        return resumeContext;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            if (!waiting) {
                resumed = true;
                value = result;
                return;
            }
        }
        delegate.resumeWith(result);
    }
}
