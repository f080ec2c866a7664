/*
 * Immutable holder that pairs a RankedItem with two flags, enabled and cached, all set at
 * construction.
 */
package unnamed;

public final class InputConfig {

    public final RankedItem config;
    public final boolean isEnabled;

    public final boolean isCached;

    public InputConfig(RankedItem config, boolean isEnabled, boolean isCached) {
        this.config = config;
        this.isEnabled = isEnabled;
        this.isCached = isCached;
    }
}
