// Stand-in for Cronet's RequestFinishedInfo.Listener (org.chromium.net:cronet-api) under a plain name.
package unnamed;

public abstract class RequestObserver {
    public abstract void onRequestFinished(RequestInfo requestInfo);
}
