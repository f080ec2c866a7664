package unnamed;

/**
 * One pricing phase of a subscription offer: its price, how it is billed and how often it repeats.
 */
public final class PricePhase {
    public String formattedPrice;
    public long priceMicros;
    public String currencyCode;
    public String billingPeriod;
    public int billingCycleCount;
    public int recurrenceMode;
}
