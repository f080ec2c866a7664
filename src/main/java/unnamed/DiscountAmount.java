package unnamed;

/**
 * The fixed discount of an offer, in micros of its currency.
 */
public final class DiscountAmount {
    public long discountAmountMicros;
}
