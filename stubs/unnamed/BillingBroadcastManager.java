// Stand-in for Play Billing's BillingBroadcastManager (com.android.billingclient:billing internals).
package unnamed;

public final class BillingBroadcastManager {
    public BillingUpdatesHandler handler;
}
