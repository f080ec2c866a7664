// Stand-in for AndroidX concurrent-futures CallbackToFutureAdapter.SafeFuture (androidx.concurrent:concurrent-futures), under a plain name.
package unnamed;

import java.lang.ref.WeakReference;

public final class CompleterFuture extends FutureBase {
    public final WeakReference<Object> completerRef;

    public CompleterFuture(Object completer) {
        this.completerRef = new WeakReference<>(completer);
    }
}
