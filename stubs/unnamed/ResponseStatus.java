// Stand-in for Play services' com.google.android.gms.common.api.Status (play-services-basement).
package unnamed;

public final class ResponseStatus {
    public final int statusCode;
    public final String statusMessage;

    public ResponseStatus(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
