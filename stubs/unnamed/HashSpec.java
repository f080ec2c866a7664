// Stand-in for Play Billing's QueryPurchasesParams.Builder (com.android.billingclient:billing) under a plain name.
package unnamed;

public final class HashSpec {
    public String productType;

    public BillingParams build() {
        if (this.productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new BillingParams(this.productType);
    }
}
