/*
 * Subclass that only passes its parent request to the superclass constructor.
 */
package unnamed;

public final class AdSdkWrapper2 extends ads_mobile_sdk.xs0 {
    public AdSdkWrapper2(ads_mobile_sdk.zs0 parentRequest) {
        super(parentRequest);
    }
}
