// Stand-in for OkHttp's Call.Factory (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public interface BitmapPool {
}
