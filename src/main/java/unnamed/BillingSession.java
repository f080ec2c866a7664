/*
 * Holds an optional purchases listener; handlePurchases forwards a result and purchase list to it,
 * and drops them silently when none is set.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingSession {
    public final AtomicBoolean indicator = new AtomicBoolean();
    public PurchasesListener callback;

    public static void handlePurchases(BillingSession session, AppSetScope result, List purchases) {
        if (session.callback != null) {
            session.callback.onPurchasesUpdated(result, purchases);
        }
    }
}
