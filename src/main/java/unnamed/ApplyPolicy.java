/*
 * Reports itself active but not enabled, supports no data source, and allows applying for every
 * data source except 3 and 4.
 */
package unnamed;

public final class ApplyPolicy extends StateCheckPolicy {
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
        return false;
    }

    @Override
    public boolean isSupported(int dataSource) {
        return false;
    }
}
