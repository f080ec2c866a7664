// Stand-in for the Cronet API (org.chromium.net:cronet-api).
package org.chromium.net;

import java.util.concurrent.Executor;

public abstract class ExperimentalCronetEngine extends CronetEngine {
    public abstract ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor);
}
