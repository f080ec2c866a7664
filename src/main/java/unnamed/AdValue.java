/*
 * Immutable value holding an ad revenue amount in micro-units, with its precision type and
 * currency code. Equality and hashing both use all three fields, so equal values hash alike.
 */
package unnamed;

public final class AdValue {
    public final PrecisionType precision;
    public final long valueMicros;
    public final String currencyCode;

    public AdValue(PrecisionType precision, long valueMicros, String currencyCode) {
        this.precision = precision;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdValue)) {
            return false;
        }
        AdValue adValue = (AdValue) obj;
        if (this.precision != adValue.precision) {
            return false;
        }
        if (this.valueMicros != adValue.valueMicros) {
            return false;
        }
        // Precision and micros are compared first, using identity and primitive checks; the
        // currency codes go through ColorUtils.areEqual last.
        return ColorUtils.areEqual(this.currencyCode, adValue.currencyCode);
    }

    @Override
    public final int hashCode() {
        // Starts from the precision hash times 31, folds in valueMicros through hashLong, then
        // adds the currency hash.
        return this.currencyCode.hashCode() + StringBuilderUtils.hashLong(this.precision.hashCode() * 31, 31, this.valueMicros);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAll(new StringBuilder("AdValue(precisionType=").append(this.precision).append(", valueMicros=").append(this.valueMicros),
                ", currencyCode=", this.currencyCode, ")");
    }
}
