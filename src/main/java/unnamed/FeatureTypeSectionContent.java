/*
 * Keeps a section description, a comparison flag and change flags so drawFeatureTypeSection can
 * run again with them; invoke ignores its second argument, sets the flags' low bit and returns the
 * shared unit value.
 */
package unnamed;

/**
 * Replays drawFeatureTypeSection with the stored description and comparison flag.
 */
public final class FeatureTypeSectionContent implements BinaryFunction {
    public final String description;
    public final boolean comparison;
    public final int changed;

    public FeatureTypeSectionContent(String description, boolean comparison, int changed) {
        this.description = description;
        this.comparison = comparison;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        PrimePaywallComposables.drawFeatureTypeSection(Preconditions.updateFlags(changed | 1), (Composer) composer, description, comparison);
        return UnitValue.INSTANCE;
    }
}
