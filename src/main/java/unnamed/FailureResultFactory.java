/*
 * Abstract factory that builds a failure Task from a code, a long value and an exception.
 */
package unnamed;

public abstract class FailureResultFactory {
    public abstract Task createFailureResult(int code, long value, Exception exception);
}
