// Stand-in for Play services' GoogleApiManager connection holder (com.google.android.gms:play-services-base internals).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class ResultSet {
    public ConnectionResult lastResult;
    public Exception lastError;

    public void notifyResult(ConnectionResult result, Exception error) {
        this.lastResult = result;
        this.lastError = error;
    }
}
