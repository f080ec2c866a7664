/*
 * Interface whose implementers supply an ad unit, size and config, and accept load, request and
 * listener calls.
 */
package unnamed;

public interface AdLoader3 {
    ads_mobile_sdk.gd3 getAdUnit();

    Object loadAd(AdRequest request);

    UnitValue requestAd(ContinuationBase continuation);

    void setAdListener(AdResponse response);

    ads_mobile_sdk.a2 getAdSize();

    AdConfig getAdConfig();
}
