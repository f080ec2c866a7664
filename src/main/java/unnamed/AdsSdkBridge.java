/*
 * Subclasses a library type and passes the given parent straight to its constructor.
 */
package unnamed;

public final class AdsSdkBridge extends ads_mobile_sdk.xs0 {
   public AdsSdkBridge(ads_mobile_sdk.zs0 parent) {
      super(parent);
   }
}
