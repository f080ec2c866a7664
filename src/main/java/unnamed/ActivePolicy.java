/*
 * A StateCheckPolicy in which every check answers false, whatever data source, encode strategy or
 * alternate-key flag is passed in.
 */
package unnamed;

public final class ActivePolicy extends StateCheckPolicy {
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
        return false;
    }

    @Override
    public boolean isSupported(int dataSource) {
        return false;
    }
}
