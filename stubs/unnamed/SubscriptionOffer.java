// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (billing client); the app gets none.
package unnamed;

import java.util.ArrayList;

/**
 * Lacks the library's basePlanId, offerId and offerTags.
 */
public final class SubscriptionOffer {
    public final String offerToken;
    public final PricingPhases pricingPhases;
    public final Object installmentDetails;

    public static final class PricingPhases {
        public final ArrayList list = new ArrayList();
    }

    public SubscriptionOffer(String offerToken, PricingPhases pricingPhases, Object installmentDetails) {
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
        this.installmentDetails = installmentDetails;
    }
}
