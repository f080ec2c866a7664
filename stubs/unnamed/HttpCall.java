// Stand-in for OkHttp's RealCall (com.squareup.okhttp3:okhttp), under a plain name: a blocking GET over HttpURLConnection.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpCall {
    private final HttpClient client;
    private final HttpRequestBuilder.Request request;

    public HttpCall(HttpClient client, HttpRequestBuilder.Request request) {
        this.client = client;
        this.request = request;
    }

    /**
     * Unlike OkHttp's RealCall, a second execute is not rejected, and each call opens a new
     * connection.
     */
    public Response execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(ContentServerSetting.url(request.url)).openConnection();
        connection.setConnectTimeout(client.timeoutMillis);
        connection.setReadTimeout(client.timeoutMillis);
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        ResponseBody body = null;
        if (in != null) {
            try (InputStream stream = in) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // Always decoded as UTF-8, whereas OkHttp takes the charset from Content-Type.
                body = new ResponseBody(out.toString("UTF-8"));
            }
        }
        connection.disconnect();
        return new Response(code, body);
    }

    public static final class Response implements Closeable {
        public final int code;
        public final ResponseBody body;

        public Response(int code, ResponseBody body) {
            this.code = code;
            this.body = body;
        }

        public boolean isSuccessful() {
            return code >= 200 && code < 300;
        }

        /**
         * Does nothing, whereas OkHttp closes the response body here.
         */
        @Override
        public void close() {
        }
    }

    public static final class ResponseBody {
        private final String text;

        public ResponseBody(String text) {
            this.text = text;
        }

        public String string() {
            return text;
        }
    }
}
