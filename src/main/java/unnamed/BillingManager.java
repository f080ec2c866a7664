package unnamed;

/**
 * The billing client of the app with what it supports. Subscriptions need the client's
 * connection, which the stand-in client never brings up.
 */
public final class BillingManager {
    public BillingClient client;
    public boolean subscriptionSupported;

    public boolean isSubscriptionSupported() {
        return this.client != null && this.subscriptionSupported;
    }
}
