// Stand-in for Play services (com.google.android.gms:play-services-basement), BaseGmsClient.ConnectionProgressReportCallbacks under a plain name.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionResultListener {
    void onConnectionFailed2(ConnectionResult connectionResult);
}
