// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

import java.nio.ByteBuffer;

public abstract class UrlRequest {
    /**
     * Offers no methods, unlike Cronet's builder, which sets headers and builds the request.
     */
    public abstract static class Builder {
    }

    public abstract static class Callback {
        public abstract void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl);

        public abstract void onResponseStarted(UrlRequest request, UrlResponseInfo info);

        public abstract void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer);

        public abstract void onSucceeded(UrlRequest request, UrlResponseInfo info);

        public abstract void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error);

        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
        }
    }
}
