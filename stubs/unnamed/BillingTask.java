// Stand-in for a Play Billing request task (com.android.billingclient:billing internals).
package unnamed;

public final class BillingTask {
    public final Object client;

    public BillingTask(Object client) {
        this.client = client;
    }
}
