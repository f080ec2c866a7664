// Stand-in for a Play Billing library query holder (com.android.billingclient:billing) under a plain name: the client it queries.
package unnamed;

public final class BillingQuery {
    public final Object client;

    public BillingQuery(Object client) {
        this.client = client;
    }
}
