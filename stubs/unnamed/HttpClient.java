// Stand-in for OkHttp's OkHttpClient (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public final class HttpClient {
    public int timeoutMillis = 15000;
}
