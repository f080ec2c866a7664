// Stand-in for OkHttp's Response (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public final class HttpResponse {
    public final HttpRequest request;
    public final int code;
    public final HttpHeaders headers;
    public final ResponseHolder body;

    public HttpResponse(HttpRequest request, int code, HttpHeaders headers, ResponseHolder body) {
        this.request = request;
        this.code = code;
        this.headers = headers;
        this.body = body;
    }

    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    public ResponseBuilder newBuilder() {
        return new ResponseBuilder(this);
    }

    public ResponseBuilder toBuilder() {
        return newBuilder();
    }

    public static String header(HttpResponse response, String name) {
        return response.headers.get(name);
    }
}
