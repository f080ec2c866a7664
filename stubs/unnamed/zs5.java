// Stand-in for Google Play Billing (com.android.billingclient:billing), ProductDetails under its obfuscated name.
package unnamed;

public final class zs5 {
    public final String b;

    public zs5(String productId) {
        this.b = productId;
    }
}
