/*
 * A CancellationException whose fillInStackTrace installs a shared preset trace instead of
 * capturing the current stack. The trace comes from LauncherHelper when variant is 0 and from
 * StackTraceHolder otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TrimmedCancellationException extends CancellationException {
    public final int variant;

    public TrimmedCancellationException(String message, int variant) {
        super(message);
        this.variant = variant;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls this method before variant is assigned, so variant reads
        // 0 during construction.
        switch (variant) {
            case 0:
                setStackTrace(LauncherHelper.emptyStackTrace);
                return this;
            default:
                setStackTrace(StackTraceHolder.emptyStackTrace);
                return this;
        }
    }
}
