/*
 * Final subclass that passes its parent straight to the superclass constructor.
 */
package unnamed;

public final class AdWrapper extends ads_mobile_sdk.xs0 {

	public AdWrapper(ads_mobile_sdk.zs0 parent) {
		super(parent);
	}
}
