// Stand-in for kotlinx.coroutines' JobCancellationException (kotlinx-coroutines-core), under a plain name.
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancelledException extends CancellationException {
    public final Object job;

    /**
     * A stack trace is filled in here, which kotlinx.coroutines skips outside debug mode.
     */
    public JobCancelledException(String message, Throwable cause, Object job) {
        super(message);
        initCause(cause);
        this.job = job;
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + job;
    }
}
