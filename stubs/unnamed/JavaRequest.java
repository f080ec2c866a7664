// Stand-in for Cronet's JavaUrlRequest (org.chromium.net:cronet-fallback) under a plain name.
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.UrlResponseInfo;

public final class JavaRequest {
    public final Engine engine;

    public JavaRequest(Engine engine) {
        this.engine = engine;
    }

    public static void reportCallbackError(JavaRequest request, String method, Exception e) {
        // This only logs, while Cronet also fails the request with a callback exception.
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }

    public interface Callback {
        void onCanceled(JavaRequest request, UrlResponseInfo info);
    }

    public static final class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }
}
