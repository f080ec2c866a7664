/*
 * Pairs a reporter with a request and keeps the last status passed to complete; result is null
 * until then.
 */
package unnamed;

public final class SetIdTask {
    public final EventReporter reporter;
    public final Object request;
    public ResponseStatus result;

    public SetIdTask(EventReporter reporter, Object request) {
        this.reporter = reporter;
        this.request = request;
    }

    public void complete(ResponseStatus status) {
        this.result = status;
    }
}
