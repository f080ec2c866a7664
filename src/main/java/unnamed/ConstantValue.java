/*
 * Returns the stored double for any ColorHctUtils argument, which getValue ignores.
 */
package unnamed;

public final class ConstantValue {
    public final double value;

    public final double getValue(ColorHctUtils colorHct) {
        return value;
    }

    public ConstantValue(double value) {
        this.value = value;
    }
}
