/*
 * Handles connection-state messages for a ConnectionClient on the given looper. Each message
 * carries the client's disconnect count in arg1, and a mismatch marks the message as stale. Stale
 * callback messages (what 1, 2 or 7) and current ones that no longer apply are released: their
 * ClientMessage loses its pending value and leaves its owner's callback-proxy set. Codes 3, 4 and
 * 5 report a ConnectionResult to the progress callbacks and to the client, although 4 may first
 * retry locally. Code 6 reports a suspension. Callback messages on a live connection are completed
 * according to their error code before being released.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionHandler extends MessageHandlerBase {
    public final ConnectionClient client;

    public ConnectionHandler(ConnectionClient connectionClient, Looper looper) {
        super(looper, 1);
        client = connectionClient;
    }

    @Override
    public final void handleMessage(Message message) {
        ConnectionClient client = this.client;
        // A message from an earlier connection attempt only releases its callback proxy
        if (client.disconnectCount.get() != message.arg1) {
            // A stale message of any other kind is dropped with no action.
            int i = message.what;
            if (i == 2 || i == 1 || i == 7) {
                ClientMessage clientMessage = (ClientMessage) message.obj;
                if (clientMessage != null) {
                    // pending is cleared under the message's own monitor, the same lock the
                    // completion branch below holds when it reads the value.
                    synchronized (clientMessage) {
                        clientMessage.pending = null;
                    }
                    ConnectionClient connectionClient = clientMessage.owner;
                    // The removal synchronizes on the collection returned by getCallbackProxies,
                    // as every release path in this method does.
                    synchronized (connectionClient.getCallbackProxies()) {
                        connectionClient.getCallbackProxies().remove(clientMessage);
                    }
                    return;
                }
                return;
            }
            return;
        }
        int i2 = message.what;
        // For a current message, codes 1, 7 and 5 are released unprocessed unless the client is
        // connecting, and so is code 4 when enableLocalFallback returns false. For example, what=5
        // while isConnecting() is false is only released, but what=4 with fallback enabled falls
        // through to the local-result handling below.
        if ((i2 == 1 || i2 == 7 || ((i2 == 4 && !client.enableLocalFallback()) || message.what == 5)) && !client.isConnecting()) {
            ClientMessage clientMessage2 = (ClientMessage) message.obj;
            if (clientMessage2 != null) {
                synchronized (clientMessage2) {
                    clientMessage2.pending = null;
                }
                ConnectionClient connectionClient2 = clientMessage2.owner;
                synchronized (connectionClient2.getCallbackProxies()) {
                    connectionClient2.getCallbackProxies().remove(clientMessage2);
                }
                return;
            }
            return;
        }
        int i3 = message.what;
        if (i3 == 4) {
            // arg2 carries the status code stored as the local connection result.
            client.setLocalConnectionResult(new ConnectionResult(message.arg2, null, null));
            // One local retry is allowed: while hasRetriedLocally is false the state moves to 3
            // and no failure is reported.
            if (client.shouldRetryLocally() && !client.hasRetriedLocally()) {
                client.replaceState(3, null);
                return;
            }
            // When no local result is stored, a result built from code 8 is reported instead.
            ConnectionResult zzm = client.getLocalConnectionResult() != null ? client.getLocalConnectionResult() : new ConnectionResult(8, null, null);
            // The progress callbacks are told before the client's own failure handler runs.
            client.progressCallbacks.onConnectionFailed2(zzm);
            client.onConnectionFailed(zzm);
            return;
        } else if (i3 == 5) {
            ConnectionResult zzm2 = client.getLocalConnectionResult() != null ? client.getLocalConnectionResult() : new ConnectionResult(8, null, null);
            client.progressCallbacks.onConnectionFailed2(zzm2);
            client.onConnectionFailed(zzm2);
            return;
        } else if (i3 == 3) {
            Object obj = message.obj;
            PendingIntent pendingIntent = null;
            // Only a PendingIntent in obj is kept as the result's resolution; any other object, or
            // null, gives a result without one.
            if (obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) obj;
            }
            ConnectionResult connectionResult = new ConnectionResult(message.arg2, pendingIntent, null);
            client.progressCallbacks.onConnectionFailed2(connectionResult);
            client.onConnectionFailed(connectionResult);
            return;
        } else if (i3 == 6) {
            // State 5 is set before the suspension listeners run with the cause in arg2;
            // afterwards compareAndReplaceState is called with 5 and 1.
            client.replaceState(5, null);
            if (client.getConnectionCallbacks() != null) {
                client.getConnectionCallbacks().onConnectionSuspended(message.arg2);
            }
            client.onConnectionSuspended(message.arg2);
            client.compareAndReplaceState(5, 1, null);
            return;
        } else if (i3 == 2 && !client.isConnected()) {
            ClientMessage clientMessage3 = (ClientMessage) message.obj;
            if (clientMessage3 != null) {
                synchronized (clientMessage3) {
                    clientMessage3.pending = null;
                }
                ConnectionClient connectionClient3 = clientMessage3.owner;
                synchronized (connectionClient3.getCallbackProxies()) {
                    connectionClient3.getCallbackProxies().remove(clientMessage3);
                }
                return;
            }
            return;
        } else {
            int i4 = message.what;
            // An unknown code is logged through Log.wtf with a fresh exception for its stack
            // trace, and is otherwise ignored.
            if (i4 != 2 && i4 != 1 && i4 != 7) {
                StringBuilder sb = new StringBuilder(String.valueOf(i4).length() + 34);
                sb.append("Don't know how to handle message: ");
                sb.append(i4);
                Log.wtf("GmsClient", sb.toString(), new Exception());
                return;
            }
            ClientMessage clientMessage4 = (ClientMessage) message.obj;
            Boolean valueOf;
            // The pending value is read under the message's lock; a null value means the message
            // was already released, so nothing is delivered.
            synchronized (clientMessage4) {
                valueOf = clientMessage4.pending;
                if (clientMessage4.done) {
                    String description = clientMessage4.toString();
                    new StringBuilder(description.length() + 47);
                }
            }
            if (valueOf != null) {
                ConnectionClient connectionClient4 = clientMessage4.client;
                int i5 = clientMessage4.errorCode;
                // Error code 0 counts as success only if isSuccess holds; otherwise the state
                // resets to 1 and a code-8 result is delivered. A nonzero code also resets the
                // state to 1 and delivers a result with that code plus any "pendingIntent" found
                // in extras.
                if (i5 == 0) {
                    if (!clientMessage4.isSuccess()) {
                        connectionClient4.replaceState(1, null);
                        clientMessage4.complete(new ConnectionResult(8, null, null));
                    }
                } else {
                    PendingIntent pendingIntent2 = null;
                    connectionClient4.replaceState(1, null);
                    Bundle bundle = clientMessage4.extras;
                    if (bundle != null) {
                        pendingIntent2 = (PendingIntent) bundle.getParcelable("pendingIntent");
                    }
                    clientMessage4.complete(new ConnectionResult(i5, pendingIntent2, null));
                }
            }
            // After delivery the message is marked done, its pending value is cleared and it is
            // removed from its owner's proxies, the same way the release paths above do it.
            synchronized (clientMessage4) {
                clientMessage4.done = true;
            }
            synchronized (clientMessage4) {
                clientMessage4.pending = null;
            }
            ConnectionClient connectionClient5 = clientMessage4.owner;
            synchronized (connectionClient5.getCallbackProxies()) {
                connectionClient5.getCallbackProxies().remove(clientMessage4);
            }
        }
    }
}
