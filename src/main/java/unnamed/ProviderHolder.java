/*
 * Holds one FeatureFlags instance in a final delegate field.
 */
package unnamed;

public final class ProviderHolder {
    public final FeatureFlags delegate;
    public ProviderHolder(FeatureFlags flags) {
        this.delegate = flags;
    }
}
