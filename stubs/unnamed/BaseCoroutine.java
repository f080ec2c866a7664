// Stand-in for kotlinx.coroutines' AbstractCoroutine (kotlinx-coroutines-core), under a plain name: it is cancelled once; subclasses hear of the cancellation and the completion through handleException and completeInternal.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class BaseCoroutine {
    public final Object context;
    private boolean cancelled;

    public BaseCoroutine(Object context, boolean active) {
        this.context = context;
    }

    /**
     * The context is ignored. The exception goes straight to the current thread's handler,
     * skipping the CoroutineExceptionHandler that kotlinx.coroutines consults first.
     */
    public static void handleUncaughtException(Object context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public void cancelWith(CancellationException cause) {
        cancelInternal(cause != null ? cause : new JobCancelledException(cancellationMessage(), null, this));
    }

    public void cancelInternal(CancellationException cause) {
        cancelCoroutine(cause);
    }

    public boolean cancelCoroutine(CancellationException cause) {
        synchronized (this) {
            if (cancelled) {
                return false;
            }
            cancelled = true;
        }
        handleException(cause, true);
        return true;
    }

    public abstract void handleException(Throwable cause, boolean handled);

    public abstract void completeInternal(Object value);
}
