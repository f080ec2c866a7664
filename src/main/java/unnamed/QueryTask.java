/*
 * Runnable that bundles a billing connection, lists of one-time and subscription products, a
 * callback and a kind. Running it only sets queried to true.
 */
package unnamed;

import java.util.List;

public final class QueryTask implements Runnable {
    public final BillingConnection connection;
    public final List oneTimeProducts;
    public final PurchasesCallback callback;
    public final List subscriptionProducts;
    public final int kind;
    /**
     * False until run executes; no code here sets it back.
     */
    public boolean queried;

    public QueryTask(BillingConnection connection, List oneTimeProducts, PurchasesCallback callback, List subscriptionProducts, int kind) {
        this.connection = connection;
        this.oneTimeProducts = oneTimeProducts;
        this.callback = callback;
        this.subscriptionProducts = subscriptionProducts;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.queried = true;
    }
}
