/*
 * Subclass whose only member passes its parent argument to xs0.
 */
package unnamed;

public final class AdRequestWrapper extends ads_mobile_sdk.xs0 {
   public AdRequestWrapper(ads_mobile_sdk.zs0 parent) {
      super(parent);
   }
}
