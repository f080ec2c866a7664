package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableException(ConnectionResult connectionResult) {
        // Construction throws unless connectionResult.g is nonzero and connectionResult.h is
        // non-null.
        ArgumentChecks.check("ResolvableConnectionException can only be created with a connection result containing a resolution.", connectionResult.g != 0 && connectionResult.h != null);
        this.connectionResult = connectionResult;
    }
}
