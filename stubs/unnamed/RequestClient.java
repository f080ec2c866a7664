// Stand-in for OkHttp (com.squareup.okhttp3:okhttp), OkHttpClient under a plain name: the timeouts, cache and interceptors it was built with; it makes no network calls itself.
package unnamed;

import java.util.ArrayList;

public final class RequestClient {
    public final HttpCache cache;
    public final int connectTimeout;
    public final int writeTimeout;
    public final int readTimeout;
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;

    public RequestClient() {
        this(new ClientBuilder());
    }

    public RequestClient(ClientBuilder builder) {
        this.cache = builder.cache;
        this.connectTimeout = builder.connectTimeout;
        this.writeTimeout = builder.writeTimeout;
        this.readTimeout = builder.readTimeout;
        this.interceptors = new ArrayList(builder.interceptors);
        this.networkInterceptors = new ArrayList(builder.networkInterceptors);
    }

    public ClientBuilder newBuilder() {
        ClientBuilder builder = new ClientBuilder();
        builder.cache = this.cache;
        builder.connectTimeout = this.connectTimeout;
        builder.writeTimeout = this.writeTimeout;
        builder.readTimeout = this.readTimeout;
        builder.interceptors.addAll(this.interceptors);
        builder.networkInterceptors.addAll(this.networkInterceptors);
        return builder;
    }
}
