// Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing).
package unnamed;

import java.util.List;

public interface BillingUpdatesHandler {
    void onUpdated(Object result, List purchases);
}
