// Stand-in for Cronet's JavaUrlRequest (org.chromium.net:cronet-fallback internals); no network, every request fails.
package unnamed;

import java.net.HttpURLConnection;
import java.nio.channels.ReadableByteChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import org.chromium.net.UrlRequest;

public class OpenConnectionTask extends UrlRequest {
    public final List<HttpURLConnection> pending = new ArrayList<>();
    public final CallbackExecutor callbackExecutor = new CallbackExecutor();
    public final Engine engine = new Engine();
    public final AtomicInteger state = new AtomicInteger();
    public RequestCallback callback;
    public ResponseInfo responseInfo;
    public HttpURLConnection connection;
    public ReadableByteChannel channel;
    public String currentUrl;
    public int readCount;
    public Exception error;
    public boolean userError;

    public static final class Engine {
        public final AtomicInteger activeRequests = new AtomicInteger();
    }

    /**
     * Runs each command at once on the calling thread, whereas Cronet's JavaUrlRequest hands
     * callback work to an executor.
     */
    public static final class CallbackExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }

        public void execute(Runnable command, String name) {
            command.run();
        }
    }

    public static void reportCallbackError(OpenConnectionTask task, String method, Exception e) {
        task.error = e;
    }

    public void post(Runnable runnable, String name) {
        runGuarded(runnable, name);
    }

    public void postTask(Runnable runnable, String name) {
        runGuarded(runnable, name);
    }

    public void dispatch(Runnable runnable, String name) {
        runGuarded(runnable, name);
    }

    public void runGuarded(Runnable runnable, String name) {
        try {
            runnable.run();
        } catch (RuntimeException e) {
            fail(e);
        }
    }

    /**
     * Keeps only the first error and drops the connection, but the request callback is never told,
     * unlike Cronet, which reports the failure through onFailed.
     */
    public void fail(Exception e) {
        if (this.error == null) {
            this.error = e;
        }
        fireDisconnect();
    }

    public void failWithException(Exception e) {
        fail(e);
    }

    public void reportError(Exception e) {
        fail(e);
    }

    public void fireDisconnect() {
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }

    public void enterUserErrorState() {
        this.userError = true;
    }
}
