/*
 * Cancellation exception for a coroutine scope that left the composition, or for a caller-supplied
 * message. In both cases the stack trace is left empty instead of being filled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ComposeScopeCancellationException extends CancellationException {

    public final int kind;

    public ComposeScopeCancellationException() {
        super("The coroutine scope left the composition");
        this.kind = 0;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Both kinds skip the stack walk and install an empty trace, which keeps routine
        // cancellation cheap to throw.
        switch (kind) {
            case 0:
                setStackTrace(new StackTraceElement[0]);
                return this;
            default:
                setStackTrace(new StackTraceElement[0]);
                return this;
        }
    }

    public ComposeScopeCancellationException(String message) {
        super(message);
        this.kind = 1;
    }
}
