// Stand-in for AndroidX WorkManager's WorkerStoppedException (androidx.work:work-runtime), under a plain name.
package unnamed;

import java.util.concurrent.CancellationException;

public final class StatusException extends CancellationException {
    public final int code;

    public StatusException(int code) {
        this.code = code;
    }
}
