/*
 * Restart lambda that redraws the type one features with the captured flags, low bit set. The
 * composer argument must be a ComposerScope.
 */
package unnamed;

/**
 * Replays drawTypeOneFeatures.
 */
public final class TypeOneFeaturesContent implements BinaryFunction {
    public final int changed;

    public TypeOneFeaturesContent(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PrimePaywallComposables.drawTypeOneFeatures(Preconditions.updateFlags(changed | 1), (ComposerScope) composer);
        return UnitValue.INSTANCE;
    }
}
