// Stand-in for Compose UI's PointerEventHandlerCoroutine (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class PointerAwaiter implements AdRequest {
    public final SuspendingPointerInputNode node;
    public final EffectTarget completion;
    public EffectTarget continuation;
    public LoadPhase awaitPass = LoadPhase.Main;

    public PointerAwaiter(SuspendingPointerInputNode node, EffectTarget completion) {
        this.node = node;
        this.completion = completion;
    }

    public void cancel(Throwable cause) {
        EffectTarget pending = continuation;
        continuation = null;
        if (pending != null) {
            pending.cancel(cause);
        }
    }

    @Override
    public ExecutionContext getContext() {
        return EmptyExecutionContext.instance;
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (node.awaiters) {
            ObjectVector awaiters = node.awaiters;
            for (int i = 0; i < awaiters.size; i++) {
                if (awaiters.content[i] == this) {
                    awaiters.removeAt(i);
                    break;
                }
            }
        }
        completion.resumeWith(result);
    }
}
