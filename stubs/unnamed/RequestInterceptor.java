// Stand-in for OkHttp's Interceptor (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public interface RequestInterceptor {
    HttpResponse intercept(InterceptorChain chain);
}
