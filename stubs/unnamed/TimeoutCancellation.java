// Stand-in for kotlinx.coroutines' TimeoutCancellationException (kotlinx-coroutines-core) as a plain-named coroutine throws it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellation extends CancellationException {
    public TimeoutCancellation(String message, Object coroutine) {
        super(message);
    }
}
