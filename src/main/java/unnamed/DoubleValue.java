package unnamed;

/**
 * Mutable double holder; copy() returns a new holder rather than sharing this one.
 */
public final class DoubleValue extends ValueHolder {
    public double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final void copyFrom(ValueHolder j) {
        // The argument must be a DoubleValue; any other ValueHolder throws ClassCastException.
        this.value = ((DoubleValue) j).value;
    }

    @Override
    public final ValueHolder copy() {
        return new DoubleValue(value);
    }
}
