package unnamed;

/**
 * Mutable double holder; copy() returns a new holder rather than sharing this one.
 */
public final class DoubleValue extends ValueRecord {
    public double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final void copyFrom(ValueRecord j) {
        // The argument must be a DoubleValue; any other ValueRecord throws ClassCastException.
        this.value = ((DoubleValue) j).value;
    }

    @Override
    public final ValueRecord copy() {
        return new DoubleValue(value);
    }
}
