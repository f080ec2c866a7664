/*
 * Thin subclass of xs0 that only passes its zs0 argument to the superclass constructor.
 */
package unnamed;

public final class AdsSdkAdapter extends ads_mobile_sdk.xs0 {
    public AdsSdkAdapter(ads_mobile_sdk.zs0 parentRequest) {
        super(parentRequest);
    }
}
