/*
 * Links one API key to its owning manager and receives connection failures for it.
 * onConnectionFailed does not handle the result on the caller's thread; it posts a
 * DispatchRunnable to the owner's handler. handleResult passes a result to the ConnectionStatus
 * that the owner keeps for this key in its clients map. pendingRequest, scopes and resolved start
 * as null, null and false and are not changed here.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class ConnectionCallbacks implements ConnectionListener {
    public final GoogleApiManager owner;
    public AccountAccessor pendingRequest = null;
    public Set scopes = null;
    public boolean resolved = false;
    public final ClientApi callbacks;
    public final ApiKey key;

    public ConnectionCallbacks(GoogleApiManager owner, ClientApi callbacks, ApiKey key) {
        this.owner = owner;
        this.callbacks = callbacks;
        this.key = key;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Posting moves the work onto the handler's thread, so the failure is handled in order
        // with the owner's other queued work.
        this.owner.handler
            .post(new DispatchRunnable(21, this, connectionResult, false));
    }

    public final void handleResult(ConnectionResult connectionResult) {
        ConnectionStatus connectionStatus = (ConnectionStatus) this.owner.clients.get(this.key);
        // If no client is registered under this key, the result is dropped and nothing is thrown.
        if (connectionStatus != null) {
            connectionStatus.setResult(connectionResult);
        }
    }

}
