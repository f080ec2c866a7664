// Stand-in for OkHttp's RealInterceptorChain (com.squareup.okhttp3:okhttp) under a plain name. No network is reached: past the last interceptor the call fails.
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public final class RealChain implements InterceptorChain {
    public final List interceptors;
    public final int index;
    public final HttpRequest request;

    public RealChain(List interceptors, int index, HttpRequest request) {
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }

    @Override
    public HttpResponse proceed(HttpRequest request) {
        if (this.index >= this.interceptors.size()) {
            throw new UncheckedIOException(new IOException("No network connection to " + request.url));
        }
        return ((RequestInterceptor) this.interceptors.get(this.index)).intercept(new RealChain(this.interceptors, this.index + 1, request));
    }
}
