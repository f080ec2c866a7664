/*
 * Restart lambda that, when invoked with a Composer, redraws the price options for the stored
 * selector.
 */
package unnamed;

/**
 * Replays drawPriceOptions for the stored selector.
 */
public final class IndexedSelectorContent implements BinaryFunction {
    public final DateSelector dateSelector;
    public final int changed;

    public IndexedSelectorContent(DateSelector dateSelector, int changed, int kind) {
        this.dateSelector = dateSelector;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The incoming changed argument is ignored, and the saved mask with bit 0 set is passed
        // on.
        PrimePaywallComposables.drawPriceOptions(dateSelector, (Composer) composer, Preconditions.updateFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
