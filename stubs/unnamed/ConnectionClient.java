// Stand-in for Play services' BaseGmsClient (com.google.android.gms:play-services-basement): the service cannot be reached, so the client never connects.
package unnamed;

import android.os.IInterface;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionClient {
    public interface BaseCallbacks {
        void onConnectionSuspended(int cause);
    }

    public interface FailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public final AtomicInteger disconnectCount = new AtomicInteger();
    public final ArrayList callbackProxies = new ArrayList();
    public ConnectionResultListener progressCallbacks;
    public BaseCallbacks connectionCallbacks;
    public FailedListener failedListener;
    public ConnectionResult localConnectionResult;
    public int state = 1;

    public final ArrayList getCallbackProxies() {
        return this.callbackProxies;
    }

    public final BaseCallbacks getConnectionCallbacks() {
        return this.connectionCallbacks;
    }

    public final FailedListener getFailedListener() {
        return this.failedListener;
    }

    public final ConnectionResult getLocalConnectionResult() {
        return this.localConnectionResult;
    }

    public final void setLocalConnectionResult(ConnectionResult result) {
        this.localConnectionResult = result;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    public int getGCoreServiceId() {
        return 0;
    }

    public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
        return null;
    }

    public boolean hasConnectionInfo() {
        return false;
    }

    public boolean enableLocalFallback() {
        return false;
    }

    public boolean shouldRetryLocally() {
        return false;
    }

    public final boolean hasRetriedLocally() {
        return false;
    }

    public final synchronized boolean isConnected() {
        return this.state == 4;
    }

    public final synchronized boolean isConnecting() {
        return this.state == 2 || this.state == 3;
    }

    /**
     * The service argument is ignored; Play services also keeps the service interface and binds or
     * unbinds its connection as the state changes.
     */
    public final synchronized void replaceState(int state, IInterface service) {
        this.state = state;
    }

    public final synchronized boolean compareAndReplaceState(int expected, int state, IInterface service) {
        if (this.state != expected) {
            return false;
        }
        this.state = state;
        return true;
    }

    /**
     * Play services requests the service over its binder, but this stub reports a failed
     * connection with result code 1 at once, so the client never connects.
     */
    public void getRemoteService(AccountAccessor accessor, Set scopes) {
        onConnectionFailed(new ConnectionResult(1, null, null));
    }

    public void onConnectionFailed(ConnectionResult result) {
        if (this.failedListener != null) {
            this.failedListener.onConnectionFailed(result);
        }
    }

    public void onConnectionSuspended(int cause) {
        if (this.connectionCallbacks != null) {
            this.connectionCallbacks.onConnectionSuspended(cause);
        }
    }

    public void disconnect() {
        this.disconnectCount.incrementAndGet();
        synchronized (this.callbackProxies) {
            this.callbackProxies.clear();
        }
        replaceState(1, null);
    }
}
