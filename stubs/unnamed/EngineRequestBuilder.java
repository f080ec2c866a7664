// Stand-in for Cronet implementation internals (org.chromium.net:cronet-embedded), under a plain name.
package unnamed;

import java.util.concurrent.Executor;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.UrlRequest;

public final class EngineRequestBuilder extends ExperimentalUrlRequest.Builder {
    public final String url;
    public final UrlRequest.Callback callback;
    public final Executor executor;
    public final ExperimentalCronetEngine engine;

    public EngineRequestBuilder(String url, UrlRequest.Callback callback, Executor executor, ExperimentalCronetEngine engine) {
        // No null checks; Cronet throws NullPointerException for a missing URL, callback or
        // executor.
        this.url = url;
        this.callback = callback;
        this.executor = executor;
        this.engine = engine;
    }
}
