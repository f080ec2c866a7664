// Stand-in for Play Billing's QueryPurchasesParams (com.android.billingclient:billing).
package unnamed;

public final class BillingParams {
    public final String productType;

    public BillingParams(String productType) {
        this.productType = productType;
    }
}
