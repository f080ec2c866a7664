/*
 * A composable drawing call captured as a function of a composer and change flags, so that invoke
 * can draw the item description again later with the same arguments.
 */
package unnamed;

/**
 * Replays drawItemDescription with the stored text and modifier.
 */
public final class ItemDescriptionContent implements BinaryFunction {
    public final String text;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public ItemDescriptionContent(String text, Modifier2 modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed flags get their lowest bit set and pass through
        // Preconditions.updateFlags before the call, while defaults goes on as stored.
        PrimePaywallComposables.drawItemDescription(text, modifier, (Composer) composer, Preconditions.updateFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
