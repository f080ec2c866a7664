/*
 * Extends ads_mobile_sdk.xs0 and only passes the parent to the superclass constructor.
 */
package unnamed;

public final class BuilderWrapper extends ads_mobile_sdk.xs0 {
    public BuilderWrapper(ads_mobile_sdk.zs0 parent) {
        super(parent);
    }
}
