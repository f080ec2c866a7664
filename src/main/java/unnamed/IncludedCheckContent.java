/*
 * Restart lambda that, when invoked with a Composer, redraws the included check using the stored
 * tint.
 */
package unnamed;

/**
 * Replays drawIncludedCheck with the stored tint.
 */
public final class IncludedCheckContent implements BinaryFunction {
    public final int changed;
    public final long tint;

    public IncludedCheckContent(int changed, long tint) {
        this.changed = changed;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming changed argument is ignored, and the stored mask with bit 0 set is used
        // instead.
        PrimePaywallComposables.drawIncludedCheck(tint, (Composer) composer, Preconditions.updateFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
