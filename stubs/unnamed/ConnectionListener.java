// Stand-in for Play services' connection-failed callback of a client connection (com.google.android.gms:play-services-base), under a plain name.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionListener {
    void onConnectionFailed(ConnectionResult connectionResult);
}
