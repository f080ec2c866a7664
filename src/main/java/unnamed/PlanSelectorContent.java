/*
 * A restart callback that feeds the stored selector arguments back into the plan selector drawing
 * on the composer it is given.
 */
package unnamed;

import java.util.List;

/**
 * Replays drawPlanSelector with the stored selector, plan types, selection and listener.
 */
public final class PlanSelectorContent implements BinaryFunction {
    public final DateSelector dateSelector;
    public final List types;
    public final PurchaseType selected;
    public final PurchaseTypeListener listener;
    /**
     * The changed flags of the first call; invoke ignores its own flag argument and uses these
     * instead.
     */
    public final int changed;

    public PlanSelectorContent(DateSelector dateSelector, List types, PurchaseType selected, PurchaseTypeListener listener, int changed) {
        this.dateSelector = dateSelector;
        this.types = types;
        this.selected = selected;
        this.listener = listener;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored flags are passed with bit 0 set, through Preconditions.updateFlags.
        PrimePaywallComposables.drawPlanSelector(dateSelector, types, selected, listener, (Composer) composer, Preconditions.updateFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
