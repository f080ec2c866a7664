// Stand-in for kotlinx.coroutines Job (kotlinx-coroutines-core), under a plain name.
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob {
    boolean isCancelled();

    CancellationException cancellationException();
}
