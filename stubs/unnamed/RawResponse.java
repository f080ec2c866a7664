// Stand-in for OkHttp's okhttp3.Response (com.squareup.okhttp3:okhttp).
package unnamed;

public final class RawResponse {
    public final int code;

    public RawResponse(int code) {
        this.code = code;
    }

    public boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }
}
