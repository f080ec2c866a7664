/*
 * Final subclass that hands its source object unchanged to its superclass constructor.
 */
package unnamed;

public final class AdsSdkWrapper2 extends ads_mobile_sdk.xs0 {
  public AdsSdkWrapper2(ads_mobile_sdk.zs0 source) {
    super(source);
  }
}
