package unnamed;

/**
 * Completes the future handed out for one piece of asynchronous work; tag describes the work.
 */
public final class FutureCompleter {
    public Object tag;
    public ListenableFutureBase future;
}
