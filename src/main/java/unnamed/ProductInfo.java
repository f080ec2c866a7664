package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of the app store: its id, and the offers it is sold under.
 */
public final class ProductInfo {
    public String productId;
    public List oneTimeOffers;
    public List subscriptionOffers = new ArrayList();

    /**
     * The first one-time offer, or null for a subscription.
     */
    public OneTimeOffer oneTimeOffer() {
        return this.oneTimeOffers == null || this.oneTimeOffers.isEmpty() ? null : (OneTimeOffer) this.oneTimeOffers.get(0);
    }
}
