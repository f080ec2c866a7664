// Stand-in for OkHttp's Request.Builder (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public final class HttpRequestBuilder {
    private String url;

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public Request build() {
        // A null url is allowed, whereas OkHttp's build throws IllegalStateException.
        return new Request(url);
    }

    public static final class Request {
        public final String url;

        public Request(String url) {
            this.url = url;
        }
    }
}
