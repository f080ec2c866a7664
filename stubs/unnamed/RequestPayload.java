// Stand-in for OkHttp's RequestBody (com.squareup.okhttp3:okhttp) under a plain name.
package unnamed;

public abstract class RequestPayload {
    public abstract ContentMediaType contentType();

    public long contentLength() {
        return -1;
    }
}
