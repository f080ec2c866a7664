/*
 * Keeps a feature name, its free-tier flag and change flags for redrawing one paywall feature row;
 * invoke ignores its second argument and passes the flags with the low bit set.
 */
package unnamed;

/**
 * Replays drawFeatureRow with the stored feature name and free-tier flag.
 */
public final class FeatureRowContent implements BinaryFunction {
    public final String feature;
    public final boolean free;
    public final int changed;

    public FeatureRowContent(String feature, boolean free, int changed) {
        this.feature = feature;
        this.free = free;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PrimePaywallComposables.drawFeatureRow(Preconditions.updateFlags(changed | 1), (Composer) composer, feature, free);
        return UnitValue.INSTANCE;
    }
}
