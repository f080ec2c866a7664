// Stand-in for AndroidX concurrent-futures CallbackToFutureAdapter.SafeFuture as its Completer holds it (androidx.concurrent:concurrent-futures), under a plain name.
package unnamed;

public final class CompleterHolder {
    public final CompleterFuture future;

    public CompleterHolder(CompleterFuture future) {
        this.future = future;
    }

    public boolean setException(Throwable exception) {
        return future.setException(exception);
    }
}
