// Stand-in for Play Billing's BillingServiceConnection (com.android.billingclient:billing internals).
// No billing service exists here, so it never connects.
package unnamed;

public final class AppSetCallback {
    public final BillingBroadcastManager broadcastManager = new BillingBroadcastManager();
    public Listener listener;
    public boolean connected;

    public interface Listener {
        void onResult(Object result);
    }

    public void disconnect() {
        this.connected = false;
        this.listener = null;
    }
}
