// Stand-in for AndroidX concurrent-futures CallbackToFutureAdapter.FutureGarbageCollectedException (androidx.concurrent:concurrent-futures), under a plain name.
package unnamed;

public final class FutureException extends Throwable {
    public FutureException(String message, int kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
