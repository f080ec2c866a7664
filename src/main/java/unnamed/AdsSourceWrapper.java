/*
 * Final subclass of xs0 whose only code passes the zs0 parent request to the superclass.
 */
package unnamed;

public final class AdsSourceWrapper extends ads_mobile_sdk.xs0 {
  public AdsSourceWrapper(ads_mobile_sdk.zs0 parentRequest) {
    super(parentRequest);
  }
}
