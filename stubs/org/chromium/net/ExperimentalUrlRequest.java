// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

public abstract class ExperimentalUrlRequest extends UrlRequest {
    public abstract static class Builder extends UrlRequest.Builder {
    }
}
