// Stand-in for Cronet's RequestFinishedInfo (org.chromium.net:cronet-api) under a plain name.
package unnamed;

public final class RequestInfo {
    public final String url;

    public RequestInfo(String url) {
        this.url = url;
    }
}
