/*
 * Callback told of a pending call's response or of its failure.
 */
package unnamed;

public interface ResponseSink {
    void onResponse(PendingCall call, TaskArgs response);

    void onFailure(PendingCall call, Throwable error);
}
