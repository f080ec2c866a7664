/*
 * Future that passes every call straight to a wrapped ja4. It lets an existing future be used
 * where a ChainableFuture is expected, without changing its result, cancellation or listeners.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WrappedFuture extends ChainableFuture {
    public final ja4 delegate;

    public WrappedFuture(ja4 future) {
        // getClass forces a NullPointerException for a null future, so delegate is never null.
        future.getClass();
        this.delegate = future;
    }

    @Override
    public final boolean cancel(boolean z) {
        // Cancellation acts on the delegate, so isCancelled and isDone reflect the same state
        // through this wrapper.
        return this.delegate.cancel(z);
    }

    @Override
    public final void f(Runnable runnable, Executor executor) {
        // The listener and executor are registered on the delegate and are not wrapped.
        this.delegate.f(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // The timeout and unit are passed through unchanged, and any TimeoutException comes from
        // the delegate.
        return this.delegate.get(j, timeUnit);
    }
}
