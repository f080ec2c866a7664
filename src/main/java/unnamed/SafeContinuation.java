/*
 * Wraps a delegate continuation so its result can arrive either before or after the caller decides
 * to suspend, using one volatile result field changed only by compare-and-set. While the field is
 * UNDECIDED, resumeWith stores the value directly and getOrThrow later returns it or rethrows a
 * stored failure. If getOrThrow runs first it swaps UNDECIDED for COROUTINE_SUSPENDED, and a later
 * resumeWith swaps that for RESUMED and forwards the value to the delegate; a second resume finds
 * neither marker and reports "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements AdRequest, CoroutineStackFrame
{
    /**
     * Field updater that performs atomic compare-and-set on result without a separate atomic
     * object per instance.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater;
    public final AdRequest delegate;
    private volatile Object result;
    
    static {
        resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    }
    
    public SafeContinuation(final AdRequest delegate, final CoroutineSingletons initialResult) {
        this.delegate = delegate;
        this.result = initialResult;
    }
    
    public final Object getOrThrow() {
        // The inner loop retries only while result is still UNDECIDED; once another thread changes
        // it, the outer loop rereads the field.
        while (true) {
            final Object result = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result != undecided) {
                break;
            }
            final AtomicReferenceFieldUpdater resultUpdater = SafeContinuation.resultUpdater;
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                if (resultUpdater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (resultUpdater.get(this) == undecided);
        }
        final Object result2 = this.result;
        // RESUMED means the value already went to the delegate, so the caller is told to suspend.
        if (result2 == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (!(result2 instanceof ResultFailure)) {
            return result2;
        }
        // A ResultFailure is unwrapped and its exception rethrown unchanged.
        throw SafeContinuation.<RuntimeException>sneakyThrow(((ResultFailure)result2).exception);
    }
    
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        final AdRequest delegate = this.delegate;
        CoroutineStackFrame frame;
        // The delegate is the caller frame only when it implements CoroutineStackFrame; otherwise
        // the chain ends with null.
        if (delegate instanceof CoroutineStackFrame) {
            frame = (CoroutineStackFrame)delegate;
        }
        else {
            frame = null;
        }
        return frame;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
    
    @Override
    public final ExecutionContext getContext() {
        return this.delegate.getContext();
    }
    
    @Override
    public final void resumeWith(final Object o) {
        while (true) {
            final Object result = this.result;
            final CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                final AtomicReferenceFieldUpdater resultUpdater = SafeContinuation.resultUpdater;
                do {
                    // Result arrived before getOrThrow: the value is kept for getOrThrow to return
                    // and the delegate is not called.
                    if (resultUpdater.compareAndSet(this, undecided, o)) {
                        return;
                    }
                } while (resultUpdater.get(this) == undecided);
            }
            else {
                final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != coroutineSuspended) {
                    ApiLevel26Helper.throwIllegalState("Already resumed");
                    return;
                }
                final AtomicReferenceFieldUpdater resultUpdater2 = SafeContinuation.resultUpdater;
                final CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // RESUMED is set before the delegate is called, so a concurrent second
                    // resumeWith fails this swap, rereads RESUMED and reports the error.
                    if (resultUpdater2.compareAndSet(this, coroutineSuspended, resumed)) {
                        this.delegate.resumeWith(o);
                        return;
                    }
                } while (resultUpdater2.get(this) == coroutineSuspended);
            }
        }
    }
    
    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
    
    // rethrows a stored failure without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without a runtime check.
        throw (T)thrown;
    }
}
