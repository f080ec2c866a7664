// Stand-in for OkHttp's Request (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class HttpRequest {
    public final RequestUrl url;
    public final HttpHeaders headers;
    public final RequestPayload body;

    public HttpRequest(RequestUrl url, HttpHeaders headers, RequestPayload body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public RequestBuilder newBuilder() {
        return new RequestBuilder(this);
    }
}
