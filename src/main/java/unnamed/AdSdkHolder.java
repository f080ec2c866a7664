/*
 * Wraps an ads_mobile_sdk.r32 instance so it can be passed around as an AdSdkComponent.
 */
package unnamed;

public final class AdSdkHolder implements AdSdkComponent {
    public final ads_mobile_sdk.r32 adSdk;

    public AdSdkHolder(ads_mobile_sdk.r32 adSdk) {
        this.adSdk = adSdk;
    }
}
