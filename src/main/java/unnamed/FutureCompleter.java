package unnamed;

/**
 * Completes the future handed out for one piece of asynchronous work; tag describes the work.
 */
public final class FutureCompleter {
    public Object tag;
    public ListenableFutureBase future;

    public boolean set(Object value) {
        return this.future != null && this.future.set(value);
    }

    public boolean setException(Throwable exception) {
        return this.future != null && this.future.setException(exception);
    }
}
