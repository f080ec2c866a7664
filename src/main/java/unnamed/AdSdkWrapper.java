/*
 * Final subclass whose only constructor passes its AdSdkConfig straight to the do_ superclass.
 */
package unnamed;

import ads_mobile_sdk.do_;

public final class AdSdkWrapper extends do_ {

    public AdSdkWrapper(AdSdkConfig parcel) {
        super(parcel);
    }
}
