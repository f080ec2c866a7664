/*
 * Policy that never applies and never reports active, always reports enabled, and supports every
 * data source except 2 and 4.
 */
package unnamed;

public final class SupportPolicy extends StateCheckPolicy {
    @Override
    public boolean canApply(int dataSource, int encodeStrategy, boolean fromAlternateKey) {
        return false;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isSupported(int dataSource) {
        return dataSource != 2 && dataSource != 4;
    }
}
