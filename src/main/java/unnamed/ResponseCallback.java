/*
 * Callback told either of a handled response or of a failed call.
 */
package unnamed;

public interface ResponseCallback {
    void onResponseHandled(ApiCall call, TaskArgs response);

    void onCallFailed(ApiCall call, Throwable error);
}
