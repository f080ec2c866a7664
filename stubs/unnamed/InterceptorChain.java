// Stand-in for OkHttp's Interceptor.Chain (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public interface InterceptorChain {
    HttpResponse proceed(HttpRequest request);
}
