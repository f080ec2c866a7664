// Stand-in for OkHttp's okhttp3.HttpUrl (com.squareup.okhttp3:okhttp).
package unnamed;

public final class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return this.url;
    }
}
