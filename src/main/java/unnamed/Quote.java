/*
 * Immutable value holding ten pricing fields set once in the constructor: product details, a
 * token, price and regular-price strings, terms, an integer discount, trial and period strings, an
 * intro-phases flag and a trial period count. Equality compares all ten fields, hashCode folds the
 * same ten fields with multiplier 31, and toString lists them by name. Since equals and hashCode
 * use the same fields, two quotes that are equal also hash alike and behave as one key in
 * hash-based collections.
 */
package unnamed;

public final class Quote {
    public final ProductInfo details;
    public final String token;
    public final String price;
    public final String terms;
    public final int discount;
    public final String regular;
    public final String trialDuration;
    public final String pricePeriod;
    public final boolean hasIntroductoryPhases;
    public final PeriodCount trialPeriod;

    public Quote(ProductInfo details, String token, String price, String terms, int discount, String regular, String trialDuration, String pricePeriod, boolean hasIntroductoryPhases, PeriodCount trialPeriod) {
        this.details = details;
        this.token = token;
        this.price = price;
        this.terms = terms;
        this.discount = discount;
        this.regular = regular;
        this.trialDuration = trialDuration;
        this.pricePeriod = pricePeriod;
        this.hasIntroductoryPhases = hasIntroductoryPhases;
        this.trialPeriod = trialPeriod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quote)) {
            return false;
        }
        Quote quote = (Quote) obj;
        // The int discount and the boolean flag are compared directly with !=. Every other field
        // goes through ColorUtils.objectsEqual. Any single mismatch makes the quotes unequal.
        if (!ColorUtils.objectsEqual(this.details, quote.details) || !ColorUtils.objectsEqual(this.token, quote.token) || !ColorUtils.objectsEqual(this.price, quote.price) || !ColorUtils.objectsEqual(this.terms, quote.terms) || this.discount != quote.discount || !ColorUtils.objectsEqual(this.regular, quote.regular) || !ColorUtils.objectsEqual(this.trialDuration, quote.trialDuration) || !ColorUtils.objectsEqual(this.pricePeriod, quote.pricePeriod) || this.hasIntroductoryPhases != quote.hasIntroductoryPhases || !ColorUtils.objectsEqual(this.trialPeriod, quote.trialPeriod)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProductInfo details = this.details;
        // Each field is folded in as hash = (hash + h(field)) * 31, with null counting as 0. For
        // example, with hash 0 and regular "a" (hash 97), the result is 97 * 31 = 3007.
        int hash = (details == null ? 0 : details.hashCode()) * 31;
        String token = this.token;
        // Token is folded inline, while price and terms pass through the string helper with
        // multiplier 31. Discount follows through the long helper.
        hash = StringBuilderUtils.hashString(StringBuilderUtils.hashString((hash + (token == null ? 0 : token.hashCode())) * 31, 31, this.price), 31, this.terms);
        hash = StringBuilderUtils.hashLong(hash, 31, this.discount);
        String regular = this.regular;
        hash = (hash + (regular == null ? 0 : regular.hashCode())) * 31;
        String trialDuration = this.trialDuration;
        hash = (hash + (trialDuration == null ? 0 : trialDuration.hashCode())) * 31;
        String pricePeriod = this.pricePeriod;
        // The boolean flag is folded by its own helper. The result is then multiplied once more
        // before trialPeriod is added.
        hash = BatteryTextFormatter.hashBoolean((hash + (pricePeriod == null ? 0 : pricePeriod.hashCode())) * 31, 31, this.hasIntroductoryPhases);
        PeriodCount trialPeriod = this.trialPeriod;
        // The last field is added without a trailing multiply by 31, which ends the chain.
        return hash + (trialPeriod == null ? 0 : trialPeriod.hashCode());
    }

    @Override
    public final String toString() {
        // Output starts with "Quote(details=" and ends with ")". Field labels follow declaration
        // order, and appendFour supplies the price/terms and trialDuration/pricePeriod segments.
        StringBuilder a = new StringBuilder("Quote(details=");
        a.append(this.details);
        a.append(", token=");
        a.append(this.token);
        a.append(", price=");
        StringBuilderUtils.appendFour(a, this.price, ", terms=", this.terms, ", discount=");
        a.append(this.discount);
        a.append(", regular=");
        a.append(this.regular);
        a.append(", trialDuration=");
        StringBuilderUtils.appendFour(a, this.trialDuration, ", pricePeriod=", this.pricePeriod, ", hasIntroductoryPhases=");
        a.append(this.hasIntroductoryPhases);
        a.append(", trialPeriod=");
        a.append(this.trialPeriod);
        a.append(")");
        return a.toString();
    }
}
