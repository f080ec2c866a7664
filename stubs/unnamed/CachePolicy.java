// Stand-in for OkHttp's CacheControl (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class CachePolicy {
    public static final CachePolicy FORCE_CACHE = new CachePolicy("only-if-cached, max-stale=2147483647");
    public final String header;

    public CachePolicy(String header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return this.header;
    }
}
