package unnamed;

/**
 * An offer for a one-time product: its price, the full price before any discount, and the token
 * a purchase of it is made with. Pre-order and rental offers carry their details.
 */
public final class OneTimeOffer {
    public String formattedPrice;
    public long priceMicros;
    public Long fullPriceMicros;
    public String offerToken;
    public MultiTypeHolder discount;
    public Object preorderDetails;
    public Object rentalDetails;
}
