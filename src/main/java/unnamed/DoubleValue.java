package unnamed;

/**
 * Mutable double holder; copy() returns a new holder rather than sharing this one.
 */
public final class DoubleValue extends StateRecord {
    public double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final void copyFrom(StateRecord j) {
        // The argument must be a DoubleValue; any other StateRecord throws ClassCastException.
        this.value = ((DoubleValue) j).value;
    }

    @Override
    public final StateRecord copy() {
        return new DoubleValue(value);
    }
}
