// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing).
// No billing service exists here: the connection never comes up and no query is ever answered,
// so nothing counts as purchased.
package unnamed;

import java.util.ArrayList;

public final class BillingClient {
    public final ArrayList cachedEntries = new ArrayList();
    public AppSetCallback callback;

    public void startConnection(Object listener) {
    }

    public void queryPurchases(BillingParams params, Object listener) {
    }
}
