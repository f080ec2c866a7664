// Stand-in for OkHttp's Response.Builder (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class ResponseBuilder {
    public HttpRequest request;
    public int code;
    public HeadersBuilder headers;
    public ResponseHolder body;

    public ResponseBuilder(HttpResponse response) {
        this.request = response.request;
        this.code = response.code;
        this.headers = response.headers.newBuilder();
        this.body = response.body;
    }

    public HttpResponse build() {
        return new HttpResponse(this.request, this.code, this.headers.build(), this.body);
    }
}
