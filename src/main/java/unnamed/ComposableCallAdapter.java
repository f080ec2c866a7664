/*
 * Stores the arguments of a plan-option composable so it can be drawn again later through the
 * two-argument invoke.
 */
package unnamed;

public final class ComposableCallAdapter implements BinaryFunction {
    public final int changed;
    public final int flags;
    public final Action content;
    public final String primaryText;
    public final String secondaryText;

    public ComposableCallAdapter(String primaryText, String secondaryText, int flags, Action content, int changed) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored changed flags get bit 1 set and pass through Preconditions.updateFlags before
        // the call.
        PrimePaywallComposables.drawPlanOption(this.primaryText, this.secondaryText, this.flags, this.content, (Composer) composer, Preconditions.updateFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
