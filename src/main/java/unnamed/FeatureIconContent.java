/*
 * Keeps an icon id and change flags for redrawing the paywall feature icon; invoke ignores its
 * second argument and sets the flags' low bit.
 */
package unnamed;

/**
 * Replays drawFeatureIcon with the stored drawable.
 */
public final class FeatureIconContent implements BinaryFunction {
    public final int icon;
    public final int changed;

    public FeatureIconContent(int icon, int changed) {
        this.icon = icon;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PrimePaywallComposables.drawFeatureIcon(icon, (Composer) composer, Preconditions.updateFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
