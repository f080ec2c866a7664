// Stand-in for Guava's ListenableFuture (com.google.guava:guava) under its obfuscated name.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ja4 extends Future {
    void f(Runnable listener, Executor executor);
}
