// Stand-in for Cronet's JavaUrlRequest.AsyncUrlRequestCallback (org.chromium.net:cronet-fallback internals).
package unnamed;

import android.util.Log;

import org.chromium.net.UrlRequest;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class RequestCallback {
    public final UrlRequest request;
    public final UrlRequest.Callback callback;
    public final Executor executor;

    public RequestCallback(UrlRequest request, UrlRequest.Callback callback, Executor executor) {
        this.request = request;
        this.callback = callback;
        this.executor = executor;
    }

    public void runCallback(Runnable task, String name) {
        try {
            this.executor.execute(task);
        } catch (RejectedExecutionException e) {
            Log.e("JavaUrlRequest", "Exception posting task to executor: " + name, e);
        }
    }

    public void runFinalCallback(Runnable task, String name) {
        runCallback(task, name);
    }
}
