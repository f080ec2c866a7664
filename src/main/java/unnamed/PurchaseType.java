package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The plans the paywall sells: the yearly subscription, billed every P1Y, and the one-time
 * lifetime purchase. NONE stands for no plan chosen.
 */
public enum PurchaseType {
    NONE("", ""),
    YEAR("x_launcher_pro_year", "P1Y"),
    LIFETIME("x_launcher_pro_onetime_buy", "");

    public static final List options = Arrays.asList(YEAR, LIFETIME);
    public final String productId;
    public final String billingPeriod;

    PurchaseType(String productId, String billingPeriod) {
        this.productId = productId;
        this.billingPeriod = billingPeriod;
    }
}
