// Stand-in for Play services ApiException (com.google.android.gms:play-services-base) under a plain name.
package unnamed;

public class ApiException extends Exception {
    public final Status status;
    public final com.google.android.gms.common.api.Status a;

    public ApiException(Status status) {
        // A null message prints as "null"; Play services' ApiException puts an empty string there
        // instead.
        super(status.statusCode + ": " + status.message);
        this.status = status;
        this.a = new com.google.android.gms.common.api.Status(status.statusCode, null);
    }

    public static final class Status {
        public final int statusCode;
        public final String message;

        public Status(int statusCode, String message) {
            this.statusCode = statusCode;
            this.message = message;
        }
    }
}
