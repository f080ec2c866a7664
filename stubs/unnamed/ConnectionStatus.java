// Stand-in for Play services' per-key API client connection of GoogleApiManager (com.google.android.gms:play-services-base), under a plain name.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionStatus {
    public Object client;
    public int callCount;
    public ConnectionResult result;

    public void updateStatus(int cause) {
    }

    public void setResult(ConnectionResult result) {
        this.result = result;
    }
}
