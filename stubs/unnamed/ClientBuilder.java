// Stand-in for OkHttp (com.squareup.okhttp3:okhttp), OkHttpClient.Builder under a plain name.
package unnamed;

import java.util.ArrayList;

public final class ClientBuilder {
    public HttpCache cache;
    public int connectTimeout = 10000;
    public int writeTimeout = 10000;
    public int readTimeout = 10000;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
}
