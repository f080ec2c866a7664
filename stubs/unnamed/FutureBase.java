// Stand-in for Guava's AbstractFuture (com.google.guava:guava), under a plain name: the state is set once by compare-and-set; a Runnable there marks a pending setFuture, a Failure an exception.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class FutureBase implements ja4 {
    public static final Object NULL = new Object();
    public static final Atomics atomics = new Atomics();
    public volatile Object state;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class Atomics {
        private static final AtomicReferenceFieldUpdater<FutureBase, Object> STATE = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "state");

        public boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
            return STATE.compareAndSet(future, expect, update);
        }
    }

    public static Object resolveValue(ja4 future) {
        if (future instanceof FutureBase) {
            Object value = ((FutureBase) future).state;
            if (value != null && !(value instanceof Runnable)) {
                return value;
            }
        }
        try {
            Object value = FutureUtils.getDone(future);
            return value == null ? NULL : value;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    public static void complete(FutureBase future, boolean callInterruptibly) {
        ArrayList<Runnable> pending;
        synchronized (future) {
            pending = new ArrayList<>(future.listeners);
            future.listeners.clear();
            future.notifyAll();
        }
        // If an executor throws, the loop stops and the exception reaches the setter; Guava logs
        // it and runs the remaining listeners.
        for (Runnable listener : pending) {
            listener.run();
        }
    }

    public boolean set(Object value) {
        if (atomics.compareAndSetValue(this, null, value == null ? NULL : value)) {
            complete(this, false);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable exception) {
        // A null exception is stored as given; Guava throws NullPointerException.
        if (atomics.compareAndSetValue(this, null, new Failure(exception))) {
            complete(this, false);
            return true;
        }
        return false;
    }

    public final void addListener(Runnable listener, Executor executor) {
        f(listener, executor);
    }

    @Override
    public void f(Runnable listener, Executor executor) {
        // A null executor fails only when this entry runs; Guava rejects it in addListener.
        Runnable entry = () -> executor.execute(listener);
        synchronized (this) {
            if (!isDone()) {
                listeners.add(entry);
                return;
            }
        }
        entry.run();
    }

    @Override
    public boolean isDone() {
        Object value = state;
        return value != null && !(value instanceof Runnable);
    }

    @Override
    public boolean isCancelled() {
        Object value = state;
        return value instanceof Failure && ((Failure) value).exception instanceof CancellationException;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object value = state;
        if ((value == null || value instanceof Runnable) && atomics.compareAndSetValue(this, value, new Failure(new CancellationException("Future.cancel() was called.")))) {
            // complete ignores mayInterruptIfRunning; Guava calls interruptTask when it is true.
            complete(this, mayInterruptIfRunning);
            return true;
        }
        return false;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // A pending interrupt goes unreported once done; Guava checks it first and throws
        // InterruptedException.
        synchronized (this) {
            while (!isDone()) {
                wait();
            }
        }
        return report();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    private Object report() throws ExecutionException {
        Object value = state;
        if (value instanceof Failure) {
            Throwable exception = ((Failure) value).exception;
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
            throw new ExecutionException(exception);
        }
        return value == NULL ? null : value;
    }
}
