// Stand-in for OkHttp's RequestBody (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public abstract class ThemeConfig2 {
    public abstract long length();

    public abstract Object contentType();

    public abstract void writeTo(Duration sink);
}
