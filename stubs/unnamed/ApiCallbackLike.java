// Stand-in for OkHttp's okhttp3.Call (com.squareup.okhttp3:okhttp).
package unnamed;

public interface ApiCallbackLike {
}
