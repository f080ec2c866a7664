/*
 * Subclass that only passes its parent object to the superclass constructor.
 */
package unnamed;

public final class AdWrapper2 extends ads_mobile_sdk.xs0 {
    public AdWrapper2(ads_mobile_sdk.zs0 parent) {
        super(parent);
    }
}
