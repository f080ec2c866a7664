/*
 * Always reports active and enabled, supports only data source 1, and can apply to every data
 * source except 3 and 4.
 */
package unnamed;

public final class EnabledPolicy extends StateCheckPolicy {
    @Override
    public boolean canApply(int dataSource, int encodeStrategy, boolean fromAlternateKey) {
        return dataSource != 3 && dataSource != 4;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupported(int dataSource) {
        return dataSource == 1;
    }
}
