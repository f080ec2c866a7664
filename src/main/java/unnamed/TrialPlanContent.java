/*
 * Restart lambda that redraws the trial plan card from its captured selector, style and close
 * action. The changed argument it receives is ignored in favor of the captured flags.
 */
package unnamed;

/**
 * Replays drawTrialPlanCard with the stored selector, style and close action.
 */
public final class TrialPlanContent implements BinaryFunction {
    public final DateSelector dateSelector;
    public final LayoutStyle layoutStyle;
    public final Action onClose;
    public final int changed;

    public TrialPlanContent(DateSelector dateSelector, LayoutStyle layoutStyle, Action onClose, int changed) {
        this.dateSelector = dateSelector;
        this.layoutStyle = layoutStyle;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The low bit is set on the captured flags before they pass through updateFlags.
        PrimePaywallComposables.drawTrialPlanCard(dateSelector, layoutStyle, onClose, (Composer) composer, Preconditions.updateFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
