/*
 * Immutable holder for one kf1 value set in the constructor.
 */
package unnamed;

public final class ScopeHolder {
    public final kf1 context;

    public ScopeHolder(kf1 context) {
        this.context = context;
    }
}
