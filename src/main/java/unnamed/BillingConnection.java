package unnamed;

/**
 * The paywall's link to the billing client; connected is set once the client's connection is up.
 */
public final class BillingConnection {
    public final BillingClient client;
    public boolean connected;

    public BillingConnection(BillingClient client) {
        this.client = client;
    }
}
