// Stand-in for Guava's AbstractCatchingFuture (com.google.guava:guava), under a plain name: the input's failure of the given type is replaced by the fallback's value.
package unnamed;

import java.util.concurrent.ExecutionException;

/**
 * A cancelled input is checked against exceptionType like any other failure here, whereas Guava
 * passes its cancellation straight on.
 */
public final class CatchingTask extends FutureBase implements Runnable {
    public ja4 input;
    public final Class exceptionType;
    public final FallbackFunction fallback;

    public CatchingTask(ja4 input, Class exceptionType, FallbackFunction fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        ja4 source = input;
        if (source == null || isDone()) {
            return;
        }
        input = null;
        Throwable failure;
        try {
            set(FutureUtils.getDone(source));
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (Throwable e) {
            failure = e;
        }
        if (!exceptionType.isInstance(failure)) {
            setException(failure);
            return;
        }
        try {
            set(fallback.apply(failure));
        } catch (Throwable e) {
            setException(e);
        }
    }
}
