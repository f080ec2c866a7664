// Stand-in for kotlinx.coroutines' CancellableContinuationImpl (kotlinx-coroutines-core), under a plain name.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class EffectTarget {
    public final int resumeMode;
    public final Object delegate;
    public Object handler;
    public boolean resumed;
    public boolean cancelled;
    public Object result;

    public EffectTarget(int resumeMode, Object delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    public void invokeOnCancellation(Object handler) {
        this.handler = handler;
    }

    public void registerHandler(CancelHandler handler) {
        this.handler = handler;
    }

    public void accept(EffectEvent segment, int index) {
        this.handler = segment;
    }

    public Object getResult() {
        return this.resumed ? this.result : IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public void resumeWith(Object result) {
        if (this.resumed || this.cancelled) {
            return;
        }
        this.resumed = true;
        this.result = result;
        if (this.delegate instanceof Continuation) {
            ((Continuation) this.delegate).resumeWith(result);
        }
    }

    /**
     * Only sets the flag: the stored handler is never run and the delegate is not resumed, unlike
     * kotlinx.coroutines, which runs the handler and resumes with the cancellation.
     */
    public boolean cancel(Throwable cause) {
        if (this.resumed || this.cancelled) {
            return false;
        }
        this.cancelled = true;
        return true;
    }

    public void applyRecord(EffectRecord record) {
        resumeWith(Unit.INSTANCE);
    }
}
