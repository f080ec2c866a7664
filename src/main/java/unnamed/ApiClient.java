/*
 * Builds ResourceService proxies whose every call becomes an OfflineCall on base plus the first
 * string argument. Enqueueing rewrites the URL through ContentServerSetting; an unchanged URL
 * fails synchronously, otherwise the fetch runs on the background executor and both results and
 * errors are posted to the main thread.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The client of the app's resource server. A call reaches the server only when the content server
 * setting points its host at this machine; otherwise it fails at once with an IOException, handed
 * to the call's callback.
 */
public class ApiClient {
    public static String baseUrl;
    /**
     * Copied from baseUrl when the client is built, so later changes to baseUrl reach only clients
     * built afterwards.
     */
    public final String base = baseUrl;

    public Object createService() {
        return Proxy.newProxyInstance(ResourceService.class.getClassLoader(), new Class[]{ResourceService.class}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods such as equals and toString run on the client itself instead of
                // producing a call.
                return method.invoke(this, args);
            }
            // Without a leading string argument the path is empty, so the call targets base alone.
            String path = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : "";
            // Paths starting with http are used whole; anything else, say api/list, is appended to
            // base.
            return new OfflineCall(new RequestUrl(path.startsWith("http") ? path : String.valueOf(base) + path));
        });
    }

    public static final class OfflineCall implements ApiCall {
        public final ApiCall.Request request;

        public OfflineCall(RequestUrl url) {
            this.request = new ApiCall.Request(url);
        }

        @Override
        public ApiCall.Request request() {
            return this.request;
        }

        @Override
        public void enqueue(Object callback) {
            if (!(callback instanceof ResponseCallback)) {
                return;
            }
            ResponseCallback responseCallback = (ResponseCallback) callback;
            String url = ContentServerSetting.url(this.request.url.url);
            // An unchanged URL means no redirect is configured, and the callback fails on the
            // caller's thread before enqueue returns.
            if (url.equals(this.request.url.url)) {
                responseCallback.onCallFailed(this, new IOException("No network connection to " + this.request.url));
                return;
            }
            CoroutineLauncher.BACKGROUND.execute(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code;
                    byte[] bytes = null;
                    try {
                        code = connection.getResponseCode();
                        // Only 2xx responses have their body read; other codes reach the callback
                        // with a null body.
                        if (code >= 200 && code < 300) {
                            try (InputStream in = connection.getInputStream()) {
                                ByteArrayOutputStream out = new ByteArrayOutputStream();
                                byte[] buffer = new byte[8192];
                                int n;
                                while ((n = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, n);
                                }
                                bytes = out.toByteArray();
                            }
                        }
                    } finally {
                        connection.disconnect();
                    }
                    // Copied into an effectively final local for the anonymous body; its source
                    // wraps the same buffer on each call.
                    byte[] data = bytes;
                    ResponseHolder body = data == null ? null : new ResponseHolder() {
                        @Override
                        public InputStream source() {
                            return new ByteArrayInputStream(data);
                        }

                        @Override
                        public long contentLength() {
                            return data.length;
                        }
                    };
                    CoroutineLauncher.MAIN.post(() -> responseCallback.onResponseHandled(this, new TaskArgs(new RawResponse(code), body)));
                } catch (IOException e) {
                    CoroutineLauncher.MAIN.post(() -> responseCallback.onCallFailed(this, e));
                }
            });
        }
    }
}
