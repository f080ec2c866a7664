// Stand-in for AndroidX concurrent futures' ResolvableFuture (androidx.concurrent:concurrent-futures).
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class DeferredResult extends CompletableFuture<Object> {
}
