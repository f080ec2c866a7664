// Stand-in for OkHttp's Request.Builder (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class RequestBuilder {
    public RequestUrl url;
    public HeadersBuilder headers;
    public RequestPayload body;

    public RequestBuilder(HttpRequest request) {
        this.url = request.url;
        this.headers = request.headers.newBuilder();
        this.body = request.body;
    }

    public RequestBuilder header(String name, String value) {
        this.headers.set(name, value);
        return this;
    }

    /**
     * Url is not checked; OkHttp's build throws on a null url.
     */
    public HttpRequest build() {
        return new HttpRequest(this.url, this.headers.build(), this.body);
    }
}
