// Stand-in for Play services' Status.RESULT_INTERNAL_ERROR (com.google.android.gms:play-services-basement).
package unnamed;

public final class ResponseStatuses {
    public static final ResponseStatus errorStatus = new ResponseStatus(8, null);
}
